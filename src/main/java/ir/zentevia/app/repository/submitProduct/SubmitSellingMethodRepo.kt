/*
 * Declares a token-authenticated repository exposing a LiveData holder for a commission response
 * wrapped in the shared API response type.
 */
package ir.zentevia.app.repository.submitProduct

import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CommissionResponse
import ir.zentevia.app.repository.BaseAuthRepo

class SubmitSellingMethodRepo(token: String) : BaseAuthRepo(token) {

    val commission = ResponseMutableLiveData<BaseAPIResponse<CommissionResponse>>()

    suspend fun commission(selledMethod: Int, itemId: Long, durationId: Int) {

    }
}
