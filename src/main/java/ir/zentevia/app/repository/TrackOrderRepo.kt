/*
 * Handles a buyer's order tracking through BuyApi2: listing tracked orders, extending post time,
 * answering a post delay and opening a dispute. The extend and answer calls pass their response
 * through validate, and their chains end in a lambda that returns the caller's list position. In
 * submitDispute, if both bodies are null, the !! on body1 throws.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a

import ir.zentevia.app.api.BuyApi2
import ir.zentevia.app.model.body.AnswerToDelayPostBody
import ir.zentevia.app.model.body.ExtendPostTimeBody
import ir.zentevia.app.model.body.MismatchBody
import ir.zentevia.app.model.body.NotReceviedBody
import ir.zentevia.app.utility.extension.validate

class TrackOrderRepo(token: String) : BaseAuthRepo(token) {

    private val api = createApi(BuyApi2::class.java)

    fun trackOrders(page: Int) = api.trackOrders(token, page)
    /**
     * The position comes from the caller and is never sent to the server.
     */
    fun extendPostTime(body: ExtendPostTimeBody, position: Int) =
        api.extendPostTime(token, body).validate().N(a.b()).C { position }

    fun answerToDelayPost(body: AnswerToDelayPostBody, position: Int) =
        api.answerToDelayPost(token, body).validate().D(a.b()).C { position }

    // A mismatch dispute takes precedence; otherwise a not-received body is required
    fun submitDispute(body: MismatchBody? = null, body1: NotReceviedBody? = null) = if (body != null) api.mismatch(token, body) else api.notReceived(token, body1!!)
}
