/*
 * Serves one support conversation: loading it, posting a comment and rating the support. getInfo
 * subscribes to the ticket-info and comments requests on the io scheduler and zips their results
 * into one SupportConversationWrapper, which is emitted only once both have answered. If either
 * response has null data, the !! in the zip function throws and the stream ends with an error.
 */
package ir.zentevia.app.repository

import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

import ir.zentevia.app.api.TrackSupportApi
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.TicketCommentResponse
import ir.zentevia.app.model.response.TicketInfoResponse
import ir.zentevia.app.model.body.RateSupportBody
import ir.zentevia.app.model.body.SendCommentSupportBody
import ir.zentevia.app.model.wrapper.SupportConversationWrapper

class SupportConversationRepo(token: String): BaseAuthRepo(token) {

    val api = createApi(TrackSupportApi::class.java)

    // Loads the ticket info and its comments in parallel and combines them
    fun getInfo(id: Long) = Observable.zip(
        api.getTicketsInfo(token, id).subscribeOn(Schedulers.io()),
        api.getTicketComments(token, id).subscribeOn(Schedulers.io()),
        BiFunction<BaseAPIResponse<TicketInfoResponse>, BaseAPIResponse<List<TicketCommentResponse>>, SupportConversationWrapper> { t1, t2 -> SupportConversationWrapper(t1.data!!, t2.data!!) }
    )

    /**
     * Unlike getInfo, no scheduler is set here or in rateSupport, so threading is left to the
     * caller.
     */
    fun sendComment(body: SendCommentSupportBody) = api.sendComment(token, body)

    fun rateSupport(body: RateSupportBody) = api.rateSupport(token, body)
}
