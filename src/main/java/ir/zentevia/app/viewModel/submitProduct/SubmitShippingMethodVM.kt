/*
 * Loads the weight options for a category, the list of shipping methods and a postage price for a
 * chosen weight. Each method launches a repository call in viewModelScope and returns nothing.
 * Results appear on the repository LiveData fields exposed here, which the view must observe.
 */
package ir.zentevia.app.viewModel.submitProduct

import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CalculatePostPriceResponse
import ir.zentevia.app.model.response.ShippingMethodsResponse
import ir.zentevia.app.model.response.WeightResponse
import ir.zentevia.app.repository.submitProduct.SubmitShippingMethodRepo
import ir.zentevia.app.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class SubmitShippingMethodVM(repo: SubmitShippingMethodRepo) : BaseViewModel<SubmitShippingMethodRepo>(repo) {

    val weights: ResponseLiveData<BaseAPIResponse<List<WeightResponse>>> = repo.weights
    val calculatePostPrice: ResponseMutableLiveData<BaseAPIResponse<CalculatePostPriceResponse>> = repo.calculatePostPrice
    val shippingMethods: ResponseMutableLiveData<BaseAPIResponse<List<ShippingMethodsResponse>>> = repo.shippingMethods

    /**
     * The result lands in calculatePostPrice, although the repository method called is named
     * calculatePostPriceResponse.
     */
    fun calculatePostPrice(weight: Int) {
        viewModelScope.launch {
            repo.calculatePostPriceResponse(weight)
        }
    }

    fun shippingMethods() {
        viewModelScope.launch {
            repo.shippingMethods()
        }
    }
    fun weights(catId : Long){
        viewModelScope.launch {
            repo.weights(catId)
        }
    }
}
