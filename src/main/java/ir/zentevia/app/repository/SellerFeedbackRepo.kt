/*
 * Fetches one page of a seller's feedback through SellerInfoApi with the stored token, passing the
 * type string along unchanged. The entries of the returned list may be null.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import ir.zentevia.app.api.SellerInfoApi
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.SellerFeedbackListResponse

class SellerFeedbackRepo(token: String) : BaseAuthRepo(token) {

    private val api = createApi(SellerInfoApi::class.java)

    fun feedback(
        sellerId: Long,
        type: String,
        page: Int
    ): Observable<ListAPIResponse<SellerFeedbackListResponse?>> {

        return api.feedbackList(token, sellerId, type, page)
    }
}
