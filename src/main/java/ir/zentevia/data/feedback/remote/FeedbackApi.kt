/*
 * Declares the Retrofit calls for feedback: fetching the list of rating questions and posting a
 * filled feedback body, each wrapped in an RxJava Single.
 */
package ir.zentevia.data.feedback.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.feedback.entity.FeedbackEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FeedbackApi {

    @GET("dsr/GetQuestion")
    fun getListFeedback(): Single<BaseResponse<List<FeedbackEntity.Item>>>

    @POST("myesam/purchase/feedback")
    fun submitFeedback(@Body body: FeedbackEntity.Body): Single<BaseResponse<Any>>
}
