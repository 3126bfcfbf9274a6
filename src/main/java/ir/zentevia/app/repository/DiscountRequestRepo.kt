/*
 * Lists, answers and removes discount requests through BuyApi2 with the inherited token. The
 * answer and remove calls chain validate with the operators shown and end in a lambda that builds
 * its value from the caller's own input; the list call returns the API stream unchanged.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o
import ir.zentevia.app.api.BuyApi2
import ir.zentevia.app.model.body.BuyAnswerToDiscountRequestBody
import ir.zentevia.app.model.response.ConditionalResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.DiscountRequestResponse
import ir.zentevia.app.utility.extension.validate

class DiscountRequestRepo(token: String) : BaseAuthRepo(token) {

    val api = createApi(BuyApi2::class.java)


    /**
     * The lambda reads only body: isAccept, position and a seven-element array in fixed order
     * (productId, productName, quantity, discountRequestId, isAccept, catId, productPrice), so
     * code reading the array relies on that order.
     */
    fun answerToDiscountRequest(body: BuyAnswerToDiscountRequestBody): o<ConditionalResponse> {
        return api.buyAnswerToDiscountRequest(token, body)
            .N(a.b())
            .validate()
            .C {

                ConditionalResponse(
                    body.isAccept,
                    body.position,
                    arrayOf(body.productId, body.productName, body.quantity, body.discountRequestId, body.isAccept, body.catId, body.productPrice)
                )
            }
    }

    fun discountRequests(page: Int): o<ListAPIResponse<DiscountRequestResponse>> {
        return api.discountRequests(token, page)
    }

    /**
     * Here validate comes first, the reverse of answerToDiscountRequest, and the lambda returns
     * the lowerPriceOfferId argument, not data from the response.
     */
    fun removeDiscountRequest(lowerPriceOfferId: Long): o<Long> {
        return api.removeDiscountRequest(token, lowerPriceOfferId)
            .validate()
            .N(a.b())
            .C { lowerPriceOfferId }
    }
}
