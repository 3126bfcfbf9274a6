/*
 * Adapts DiscountApi to the domain DiscountRepository. Each method forwards its arguments, mapping
 * domain bodies to entities with toData, and passes the resulting Single to one of four shared
 * extensions. It uses fetchPagination for paged lists, fetchList for plain lists, call for writes
 * that yield a String result, and fetchObject when the caller needs a value back. The injected
 * Resources is handed to every one of these extensions and is the class's only state besides the
 * API.
 */
package ir.zentevia.data.discount.repository

import android.content.res.Resources

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.discount.entity.toData
import ir.zentevia.data.discount.remote.DiscountApi
import ir.zentevia.domain.discount.entity.DiscountModel
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.domain.discount.repository.DiscountRepository

import java.util.ArrayList

import javax.inject.Inject

class DiscountRepositoryImpl @Inject constructor(
    private val discountApi: DiscountApi,
    private val resources: Resources
) : DiscountRepository {

    override fun getListDiscountProducts(pageNumber: Int): Single<ResultState<ArrayList<DiscountModel.Item>>> {
        return discountApi.getListDiscountProducts(pageNumber).fetchPagination(resources)
    }

    override fun getListDiscountProductsSeller(pageNumber: Int): Single<ResultState<ArrayList<DiscountSellerModel.ItemSeller>>> {
        return discountApi.getListDiscountProductsSeller(pageNumber).fetchPagination(resources)
    }

    override fun getListDiscountHistoryProduct(id: Long): Single<ResultState<ArrayList<DiscountSellerModel.ItemHistory>>> {
        return discountApi.getListDiscountHistoryProduct(id).fetchList(resources)
    }

    override fun submitRequestToDiscount(body: DiscountModel.BodyRequestForDiscount): Single<ResultState<String>> {
        return discountApi.submitRequestToDiscount(body.toData()).call(resources)
    }

    override fun submitSellerDiscountToProduct(body: DiscountSellerModel.BodySubmit): Single<ResultState<String>> {
        return discountApi.submitSellerDiscountToProduct(body.toData()).call(resources)
    }

    override fun deleteDiscountPostPrice(id: Long): Single<ResultState<String>> {
        return discountApi.deleteDiscountPostPrice(id).call(resources)
    }

    override fun submitAnswerSellerToDiscount(body: DiscountSellerModel.BodyAnswerSeller): Single<ResultState<ConditionalResponse>> {
        // The server reply here is BaseResponse<Any>, so the object given to fetchObject is built
        // from the request instead: isAccepted, a fixed 0, and the offer id, price and duration
        // packed into a LongArray with toLong(). For example, offer 12 answered with price 45000
        // and duration 3 gives longArrayOf(12, 45000, 3).
        return discountApi.submitAnswerSellerToDiscount(body.toData()).fetchObject(resources, ConditionalResponse(
            body.isAccepted,
            0,
            longArrayOf(body.lowerPriceOfferId, body.price.toLong(), body.duration.toLong())
        ))
    }

    override fun removeSellerDiscountFromProduct(id: Long): Single<ResultState<String>> {
        return discountApi.removeSellerDiscountFromProduct(id).call(resources)
    }

    override fun submitDiscountProductToCart(body: DiscountModel.BodyItemToCart): Single<ResultState<ConditionalResponse>> {
        // Follows the same pattern as the answer above, but the second slot carries body.position
        // instead of a fixed 0, and the payload is the whole request body rather than a LongArray.
        return discountApi.submitDiscountProductToCart(body.toData()).fetchObject(resources, ConditionalResponse(body.isAccept, body.position, body))
    }

    override fun removeItemProductFromDiscount(id: Long): Single<ResultState<Long>> {
        // The Long in the result type comes from the request id, not from the response, so an id
        // of 7 in gives 7 as the value passed to fetchObject.
        return discountApi.removeItemProductFromDiscount(id).fetchObject(resources, id)
    }

    override fun saveDiscountPostPrice(body: DiscountSellerModel.BodyDiscountPostPrice): Single<ResultState<String>> {
        return discountApi.saveDiscountPostPrice(body.toData()).call(resources)
    }

    override fun getListDiscountPostPrice(): Single<ResultState<ArrayList<DiscountSellerModel.DiscountPostPrice>>> {
        return discountApi.getListDiscountPostPrice().fetchList(resources)
    }
}
