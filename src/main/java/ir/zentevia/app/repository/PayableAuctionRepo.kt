/*
 * Lists the auctions the user can pay for, and requests payment for one of them. On success it
 * emits the caller's list position so that row can be updated.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.app.api.BuyApi2
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.PayableAuctionResponse
import ir.zentevia.app.utility.extension.validate

class PayableAuctionRepo(token: String) : BaseAuthRepo(token) {
    private val api = createApi(BuyApi2::class.java);
    fun payableAuctions(page: Int): Observable<ListAPIResponse<PayableAuctionResponse>> {

        return api.payableAuctions(token, page)
    }

    fun requestForPay(id: Long, position: Int): Observable<Int> {
        // observeOn moves only map and later steps to io; where the request subscribes is left to
        // the caller.
        return api.requestForPay(token, id).validate()
            .observeOn(Schedulers.io()).map { position }
    }

}
