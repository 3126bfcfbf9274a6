/*
 * Lists incoming discount requests page by page and sends the seller's answer through SellApi2
 * with the stored token.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o
import ir.zentevia.app.api.SellApi2
import ir.zentevia.app.model.body.AnswerToDiscountRequestBody
import ir.zentevia.app.model.response.ConditionalResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.SellRequestDiscountResponse2
import ir.zentevia.app.utility.extension.validate

class SellRequestDiscountRepo(token: String) : BaseAuthRepo(token) {

    private val api = createApi(SellApi2::class.java)

    fun discountRequests(page: Int): o<ListAPIResponse<SellRequestDiscountResponse2>> {

        return api.discountRequest(token, page)
    }

    fun answerToDiscountRequest(body: AnswerToDiscountRequestBody): o<ConditionalResponse> {

        // The reply goes through validate() and is then dropped. The result is a
        // ConditionalResponse built from the request body, holding isAccepted, 0, and then the
        // offer id, price and duration in that order. For example, offer 7, price 5000 and
        // duration 3 give [7, 5000, 3].
        return api.answerToDiscountRequest(token, body).validate().N(a.b())
            .C {

                ConditionalResponse(
                    body.isAccepted,
                    0,
                    longArrayOf(body.lowerPriceOfferId, body.price, body.duration)
                )
            }
    }
}
