/*
 * Lets the resell screen list, remove, submit and update resell products, each through its own use
 * case. Every operation writes into a private mutable result holder and is read through a
 * read-only property, so observers can only watch and never push state. Three operations hand
 * their argument and use case to convertRxToLiveData. Submit subscribes itself: it marks loading
 * on subscribe and pairs the sent body with the returned data. Its subscription joins
 * compositeDisposable.
 */
package ir.zentevia.presentation.product.resell

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel.BodyResell
import ir.zentevia.domain.product.entity.ProductSellerModel.BodySubmitResell
import ir.zentevia.domain.product.entity.ProductSellerModel.BodyUpdateResell
import ir.zentevia.domain.product.entity.ProductSellerModel.ItemResell
import ir.zentevia.domain.product.entity.ProductSellerModel.ItemResellWrapper
import ir.zentevia.domain.product.usecase.GetListResellProductsUseCase
import ir.zentevia.domain.product.usecase.RemoveResellProductsUseCase
import ir.zentevia.domain.product.usecase.RemoveResellProductsUseCaseParams
import ir.zentevia.domain.product.usecase.SubmitResellListProductsUseCase
import ir.zentevia.domain.product.usecase.UpdateResellProductUseCase
import ir.zentevia.presentation.product.resell.entity.SubmitEntityWrapper
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ReSellProductViewModel @Inject constructor(
    private val getListResellProductsUseCase: GetListResellProductsUseCase,
    private val removeResellProductsUseCase: RemoveResellProductsUseCase,
    private val submitResellListProductsUseCase: SubmitResellListProductsUseCase,
    private val updateResellProductUseCase: UpdateResellProductUseCase
) : BaseViewModel() {

    /**
     * Backing holder for listing results; only getListResellProducts writes to it.
     */
    private val getListResellData: ResultMutableLiveData<ItemResellWrapper> =
        ResultMutableLiveData()

    val listResellProducts: ResultLiveData<ItemResellWrapper>
        get() = getListResellData

    private val removeResellData: ResultMutableLiveData<ArrayList<ItemResell>> = ResultMutableLiveData()

    /**
     * Shares its name with the removeResellProducts function: the screen observes this property
     * and calls the function with an id.
     */
    val removeResellProducts: ResultLiveData<ArrayList<ItemResell>>
        get() = removeResellData

    private val submitResellData: ResultMutableLiveData<SubmitEntityWrapper> = ResultMutableLiveData()

    val submitResellListProducts: ResultLiveData<SubmitEntityWrapper>
        get() = submitResellData

    private val updateResellData: ResultMutableLiveData<ArrayList<ItemResell>> = ResultMutableLiveData()

    val updateResellProduct: ResultLiveData<ArrayList<ItemResell>>
        get() = updateResellData


    /**
     * Overloads the name of the updateResellProduct property; the update result arrives there as a
     * list of ItemResell.
     */
    fun updateResellProduct(body: BodyUpdateResell) {
        updateResellData.convertRxToLiveData(
            body,
            updateResellProductUseCase
        )
    }

    fun submitResellListProducts(body: BodySubmitResell) {
        // Loading is set in doOnSubscribe, so it is published before the use case emits. A
        // non-SUCCESS status becomes an error built from the result's code and message.
        submitResellListProductsUseCase(body)
            .doOnSubscribe { submitResellData.loading() }
            .subscribe { result ->
                // Pair the submitted body with the result so the observer knows what was sent
                if (result.status == ResultState.Status.SUCCESS) submitResellData.success(SubmitEntityWrapper(body, result.data)) else submitResellData.error(createError(result.code, result.message))
            }
            .addTo(compositeDisposable)
    }

    fun getListResellProducts(body: BodyResell) {
        getListResellData.convertRxToLiveData(
            body,
            getListResellProductsUseCase
        )
    }

    /**
     * Only the product id is needed, wrapped in RemoveResellProductsUseCaseParams before it goes
     * to the use case.
     */
    fun removeResellProducts(idProduct: Long) {
        removeResellData.convertRxToLiveData(
            RemoveResellProductsUseCaseParams(idProduct),
            removeResellProductsUseCase
        )
    }
}
