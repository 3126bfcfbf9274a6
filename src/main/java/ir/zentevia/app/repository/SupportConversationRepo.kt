package ir.zentevia.app.repository

import io.reactivex.functions.BiFunction as b
import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o

import ir.zentevia.app.api.TrackSupportApi
import ir.zentevia.app.model.body.RateSupportBody
import ir.zentevia.app.model.body.SendCommentSupportBody
import ir.zentevia.app.model.wrapper.SupportConversationWrapper

/**
 * Every request here sends the stored token.
 */
class SupportConversationRepo(token: String): BaseAuthRepo(token) {

    val api = createApi(TrackSupportApi::class.java)

    // Loads the ticket info and its comments in parallel and combines them
    fun getInfo(id: Long) = o.X(
        api.getTicketsInfo(token, id).N(a.b()),
        api.getTicketComments(token, id).N(a.b()),
        b { t1, t2 -> SupportConversationWrapper(t1.data!!, t2.data!!) }
    )

    fun sendComment(body: SendCommentSupportBody) = api.sendComment(token, body)

    fun rateSupport(body: RateSupportBody) = api.rateSupport(token, body)
}
