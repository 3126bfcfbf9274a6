/*
 * Fetches the values of one attribute by id and publishes them to observers through a LiveData.
 * The API call and target are handed to BaseRepo's sendDataToUI, with dialog-style loading
 * requested.
 */
package ir.zentevia.app.repository.submitProduct

import ir.zentevia.app.api.SubmitProductApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.FilterAttributeValueResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.BaseRepo

class SubmitAttributeRepo : BaseRepo() {

    /**
     * Observers read results from this holder; the list inside the response is nullable.
     */
    val attributeValues =
        ResponseMutableLiveData<BaseAPIResponse<List<FilterAttributeValueResponse>?>>()

    suspend fun attributeValues(id: Long) {
        sendDataToUI(
            call = createApi(SubmitProductApi::class.java).getAttributeValues(id),
            data = attributeValues,
            showLoading = ResponseLoading.DIALOG
        )
    }
}
