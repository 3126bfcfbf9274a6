/*
 * Lists sales waiting for payment and sends the seller's answer to a payment request through
 * SellApi2 with the BaseAuthRepo token.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a

import ir.zentevia.app.api.SellApi2
import ir.zentevia.app.model.body.AnswerToPayBody
import ir.zentevia.app.model.response.ConditionalResponse
import ir.zentevia.app.utility.extension.validate

class WaitingForPayRepo(token: String) : BaseAuthRepo(token) {
    private val api = createApi(SellApi2::class.java)

    fun waitingForPays(page: Int) = api.waitingForPay(token, page)
    /**
     * The lambda builds the ConditionalResponse from the request, not the response: it is true
     * only when body.answer is exactly "AcceptReq" and false for any other answer, with 0 as the
     * second argument.
     */
    fun answerToPay(body: AnswerToPayBody) =
        api.answerToPay(token, body).validate().N(a.b()).C { ConditionalResponse(body.answer == "AcceptReq", 0) }
}
