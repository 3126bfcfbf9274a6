/*
 * Loads the shipping data needed when submitting a product: the weights for a product, the
 * available shipping methods, and the post price for one method. Each suspend method creates a
 * SubmitProductApi, makes one call with the token held by BaseAuthRepo, and passes the result to
 * sendDataToUI. sendDataToUI then publishes it into the matching ResponseMutableLiveData field
 * that the UI observes.
 */
package ir.zentevia.app.repository.submitProduct

import ir.zentevia.app.api.SubmitProductApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CalculatePostPriceResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.ShippingMethodsResponse
import ir.zentevia.app.model.response.WeightResponse
import ir.zentevia.app.repository.BaseAuthRepo

class SubmitShippingMethodRepo(token: String) : BaseAuthRepo(token) {

    val weights = ResponseMutableLiveData<BaseAPIResponse<List<WeightResponse>>>()
    /**
     * This function shares its name with the weights property above. Kotlin resolves
     * weights(productId) to this function and a bare weights to the LiveData.
     */
    suspend fun weights(productId: Long) {
        sendDataToUI(
            createApi(SubmitProductApi::class.java).getWeight(token, productId),
            weights
        )
    }

    val shippingMethods =
        ResponseMutableLiveData<BaseAPIResponse<List<ShippingMethodsResponse>>>()
    suspend fun shippingMethods() {
        sendDataToUI(
            createApi(SubmitProductApi::class.java).getShippingMethods(
                token
            ), shippingMethods
        )
    }

    val calculatePostPrice =
        ResponseMutableLiveData<BaseAPIResponse<CalculatePostPriceResponse>>()
    /**
     * Only this request passes loadingType DIALOG. The other two use sendDataToUI's default
     * loading type.
     */
    suspend fun calculatePostPriceResponse(postMethod: Int) {
        sendDataToUI(
            createApi(SubmitProductApi::class.java).getCalculatePostPrice(
                token,
                postMethod
            ), calculatePostPrice,
           loadingType =  ResponseLoading.DIALOG
        )
    }

}
