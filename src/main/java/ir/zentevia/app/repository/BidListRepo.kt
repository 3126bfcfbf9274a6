/*
 * Fetches and submits bids on an ad through ProductItemDetailApi, sending the inherited token with
 * each request and returning the RxJava types unchanged, so subscribers handle threading and
 * failures.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import io.reactivex.Single
import ir.zentevia.app.api.ProductItemDetailApi
import ir.zentevia.app.model.body.BidToUserBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.BidListResponse
import ir.zentevia.app.model.response.ListAPIResponse

class BidListRepo(token: String) : BaseAuthRepo(token) {

    /**
     * Built from the Retrofit instance that BaseRepo creates for this repository.
     */
    private val api = createApi(ProductItemDetailApi::class.java)

    fun bids(adId: Long, page: Int): Observable<ListAPIResponse<BidListResponse>> {
        return api.bids(token, adId, page)
    }

    fun submitBidToUser(body: BidToUserBody): Single<BaseAPIResponse<*>> {
        return api.submitBidToUser(token, body)
    }

}
