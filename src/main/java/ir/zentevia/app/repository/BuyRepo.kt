/*
 * Sends purchase feedback and loads feedback questions through BaseRepo's coroutine path. Each
 * suspend method builds a BuyApi and hands its deferred call to sendDataToUI, and the result lands
 * in one of two live data fields that observers watch; repeated calls post to the same field.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.BuyApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.FeedbackBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.FeedbackQuestionResponse
import ir.zentevia.app.model.response.ResponseLoading

class BuyRepo(token: String) : BaseAuthRepo(token) {

    val feedback = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val feedbackQuestions = ResponseMutableLiveData<BaseAPIResponse<List<FeedbackQuestionResponse>>>()

    suspend fun feedback(body: FeedbackBody) {
        // A fresh BuyApi is created on each call instead of being held in a field.
        val api = createApi(BuyApi::class.java)
        sendDataToUI(api.getFeedback(token, body), feedback, loading = ResponseLoading.DIALOG)
    }

    suspend fun feedbackQuestions() {
        val api = createApi(BuyApi::class.java)
        // Sent without the token and with the default loading type.
        sendDataToUI(api.getFeedbackQuestions(), feedbackQuestions)
    }
}
