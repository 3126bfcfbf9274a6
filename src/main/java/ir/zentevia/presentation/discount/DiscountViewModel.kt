/*
 * Gives the UI four discount operations: submit a request, save a post price, delete one by id,
 * and load the list. Each operation pairs a private ResultMutableLiveData with a public
 * ResultLiveData view of it and a trigger function. Each trigger passes its parameters and use
 * case to convertRxToLiveData on its own live data, so results from different operations never
 * share a stream. The caller builds the submit and save bodies, delete wraps its id in a params
 * object, and the list load always sends the same fixed params.
 */
package ir.zentevia.presentation.discount

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.discount.entity.DiscountModel
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.domain.discount.usecase.DeleteDiscountPostPriceUseCase
import ir.zentevia.domain.discount.usecase.DeleteDiscountPostPriceUseCaseParams
import ir.zentevia.domain.discount.usecase.GetListDiscountPostPriceUseCase
import ir.zentevia.domain.discount.usecase.GetListDiscountPostPriceUseCaseParams
import ir.zentevia.domain.discount.usecase.SaveDiscountPostPriceUseCase
import ir.zentevia.domain.discount.usecase.SubmitRequestToDiscountUseCase
import ir.zentevia.views.viewmodel.BaseViewModel

import java.util.ArrayList

import javax.inject.Inject

@HiltViewModel
class DiscountViewModel @Inject constructor(
    private val submitRequestUseCase: SubmitRequestToDiscountUseCase,
    private val savePostPriceUseCase: SaveDiscountPostPriceUseCase,
    private val deletePostPriceUseCase: DeleteDiscountPostPriceUseCase,
    private val getListPostPriceUseCase: GetListDiscountPostPriceUseCase
) : BaseViewModel() {

    private val requestToDiscountResult = ResultMutableLiveData<String>()
    /**
     * Observers use this public reference, which is the same object as the private mutable field
     * but typed as ResultLiveData.
     */
    val requestToDiscount: ResultLiveData<String> = requestToDiscountResult
    fun submitRequestToDiscount(body: DiscountModel.BodyRequestForDiscount) {
        requestToDiscountResult.convertRxToLiveData(body, submitRequestUseCase)
    }

    private val savePostPriceResult = ResultMutableLiveData<String>()
    val saveDiscountPostPrice: ResultLiveData<String> = savePostPriceResult
    fun saveDiscountPostPrice(body: DiscountSellerModel.BodyDiscountPostPrice) {
        savePostPriceResult.convertRxToLiveData(body, savePostPriceUseCase)
    }

    /**
     * The value starts at -1 and is public and mutable. Nothing in this class reads or changes it,
     * so it holds whatever callers assign.
     */
    var positionDeleted = -1
    private val deleteResult = ResultMutableLiveData<String>()
    val deleteDiscountPostPrice: ResultLiveData<String> = deleteResult
    fun deleteDiscountPostPrice(id: Long) {
        // Only the id is passed, wrapped in DeleteDiscountPostPriceUseCaseParams before it reaches
        // the use case.
        deleteResult.convertRxToLiveData(DeleteDiscountPostPriceUseCaseParams(id), deletePostPriceUseCase)
    }

    private val listResult = ResultMutableLiveData<ArrayList<DiscountSellerModel.DiscountPostPrice>>()
    val listDiscountPostPrice: ResultLiveData<ArrayList<DiscountSellerModel.DiscountPostPrice>> = listResult
    fun loadListDiscountPostPrice() {
        // The list parameter is always built from an empty string, so every load sends identical
        // input, and each call routes its result into the same listResult.
        listResult.convertRxToLiveData(GetListDiscountPostPriceUseCaseParams(""), getListPostPriceUseCase)
    }

}
