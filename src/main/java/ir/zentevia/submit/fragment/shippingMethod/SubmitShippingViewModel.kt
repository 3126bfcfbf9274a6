/*
 * Supplies a shipping screen with three separate result streams: weight options for a category, a
 * post price for one weight, and the list of shipping methods. Each request method wraps its
 * argument in the matching use-case params and hands both to convertRxToLiveData on a private
 * mutable holder. The screen observes the read-only getter backed by that same holder. The three
 * requests read and write no common field, so they can be called in any order.
 */
package ir.zentevia.submit.fragment.shippingMethod

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.usecase.GetCalculatePostPriceUseCase
import ir.zentevia.domain.submitProduct.usecase.GetCalculatePostPriceUseCaseParams
import ir.zentevia.domain.submitProduct.usecase.GetListShippingMethodsUseCase
import ir.zentevia.domain.submitProduct.usecase.GetListShippingMethodsUseCaseParams
import ir.zentevia.domain.submitProduct.usecase.GetListWeightUseCase
import ir.zentevia.domain.submitProduct.usecase.GetListWeightUseCaseParams
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class SubmitShippingViewModel @Inject constructor(
    private val getListWeightUseCase: GetListWeightUseCase,
    private val getCalculatePostPriceUseCase: GetCalculatePostPriceUseCase,
    private val getListShippingMethodsUseCase: GetListShippingMethodsUseCase,
                                                 ) : BaseViewModel() {

    /**
     * Only this class can post into the mutable holder, because the public getter exposes it under
     * the read-only type.
     */
    private val weightsLiveData = ResultMutableLiveData<ArrayList<SubmitProductModel.Weight>>()
    val listWeights: ResultLiveData<ArrayList<SubmitProductModel.Weight>> get() = weightsLiveData

    private val calculatePostPriceLiveData = ResultMutableLiveData<SubmitProductModel.CalculatePostPrice>()
    val calculatePostPrice: ResultLiveData<SubmitProductModel.CalculatePostPrice> get() = calculatePostPriceLiveData

    private val shippingMethodsLiveData = ResultMutableLiveData<ArrayList<SubmitProductModel.ShippingMethods>>()
    val listShippingMethods: ResultLiveData<ArrayList<SubmitProductModel.ShippingMethods>> get() = shippingMethodsLiveData


    /**
     * The weight is passed to the use-case params unchanged, and the result lands in
     * calculatePostPrice.
     */
    fun getCalculatePostPrice(weight:Int) {
        calculatePostPriceLiveData.convertRxToLiveData(GetCalculatePostPriceUseCaseParams(weight), getCalculatePostPriceUseCase)
    }

    fun requestShippingMethods() {
        // The only parameter is always an empty string, so the caller has no say in what is
        // requested.
        shippingMethodsLiveData.convertRxToLiveData(GetListShippingMethodsUseCaseParams(""), getListShippingMethodsUseCase)
    }

    /**
     * The category id picks the weight options; the result goes to listWeights.
     */
    fun getListWeights(catId:Long) {
        weightsLiveData.convertRxToLiveData(GetListWeightUseCaseParams(catId), getListWeightUseCase)
    }


}
