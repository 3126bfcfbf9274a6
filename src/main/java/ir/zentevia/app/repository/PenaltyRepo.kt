/*
 * Fetches penalties and pays one. Each suspend call gives its API result and a LiveData to
 * sendDataToUI, and the UI observes that LiveData.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.PenaltyApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.PenaltyResponse

class PenaltyRepo(token: String) : BaseAuthRepo(token) {
    val penalty = ResponseMutableLiveData<BaseAPIResponse<List<PenaltyResponse>>>();
    val payPenalty = ResponseMutableLiveData<BaseAPIResponse<*>>();

    suspend fun payPenalty(id: Long) {
        // A new PenaltyApi is created on each call.
        sendDataToUI(createApi(PenaltyApi::class.java).getPayPenalty(token, id), payPenalty);
    }

    suspend fun penalty() {
        sendDataToUI(createApi(PenaltyApi::class.java).getPanalty(token), penalty);
    }
}
