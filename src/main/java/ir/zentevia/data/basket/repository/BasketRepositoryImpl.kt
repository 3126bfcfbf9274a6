/*
 * Backs the domain basket repository with the remote BasketApi for the server cart and with
 * BasketDatasource for the locally stored basket. Remote reads go through fetchBasket, are mapped
 * to domain entities and then wrapped in a ResultState. Remote writes turn domain bodies into
 * request bodies and are finished by the call extension with the Resources. Local operations are
 * passed straight to the datasource.
 */
package ir.zentevia.data.basket.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.toResultState
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.basket.datasource.BasketDatasource
import ir.zentevia.data.basket.entity.BasketBodyMapper
import ir.zentevia.data.basket.entity.BasketRemoveBody
import ir.zentevia.data.basket.entity.BasketResponse
import ir.zentevia.data.basket.entity.BodyCoupon
import ir.zentevia.data.basket.entity.BodyPaymentMapper
import ir.zentevia.data.basket.remote.BasketApi
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.repository.BasketRepository
import ir.zentevia.resources.R
import javax.inject.Inject
import unnamed.BasketResponseMapper
import unnamed.CheckoutItemsCombiner
import unnamed.HistoryListMapper

class BasketRepositoryImpl @Inject constructor(
    val api: BasketApi,
    val datasource: BasketDatasource,
    val resources: Resources
) : BasketRepository {

    // Loads and validates the remote basket; the checkout flag is handed to the response mapper.
    fun fetchBasket(useBalance: Boolean, checkout: Boolean): Single<BaseResponse<BasketResponse>> =
        api.getBasket(useBalance)
            .validate(resources.getString(R.string.msgFailedApiValidation))
            .map(BasketResponseMapper(checkout, this))

    override fun getBasket(useBalance: Boolean): Single<ResultState<BasketEntity.Item>> =
        fetchBasket(useBalance, false).map(HistoryListMapper.toDomain).toResultState(
            resources.getString(R.string.msgFailedApiValidation)
        )

    /**
     * Runs the checkout basket fetch and the gateway list together, and CheckoutItemsCombiner
     * merges both results. Single.zip fails if either source fails, and the failure message here
     * differs from the one getBasket uses.
     */
    override fun getCheckoutItems(useBalance: Boolean): Single<ResultState<BasketEntity.Item>> =
        Single.zip(fetchBasket(useBalance, true), api.getListBankCheckout().validate(), CheckoutItemsCombiner.combine)
            .toResultState(
                resources.getString(R.string.msgFailedApiData)
            )

    override fun addItemToBasket(body: BasketEntity.Body) =
        api.addItemToBasket(BasketBodyMapper().map(body)).call(resources)

    /**
     * Local methods return the datasource's own types, without the resource-based handling that
     * the remote calls get from call.
     */
    override fun addItemToBasketLocal(body: BasketEntity.ItemLocal) =
        datasource.insert(body)

    override fun clearBasket() = datasource.clear()

    override fun delete(item: BasketEntity.ItemLocal) = datasource.delete(item)

    override fun getBasketItemById(id: Long) = datasource.select(id)

    override fun getBasketLocal() = datasource.select()

    override fun removeBasketItem(id: Long) = api.removeBasketItem(BasketRemoveBody(id)).call(resources)

    override fun removeCoupon() = api.removeCoupon().call(resources)

    /**
     * Only the coupon code is passed in; BodyCoupon fills in os.
     */
    override fun submitCoupon(coupon: String) = api.submitCoupon(BodyCoupon(coupon)).call(resources)

    override fun submitPayment(body: BasketEntity.BodyPayment) =
        api.submitPayment(BodyPaymentMapper().map(body)).call(resources)
}
