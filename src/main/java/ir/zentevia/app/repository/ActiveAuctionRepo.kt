/*
 * Wraps the buyer auction endpoints with the repository's token. The page list is returned as the
 * API gives it, while the visibility change is validated, subscribed on the IO scheduler and
 * mapped to the id it acted on.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o
import ir.zentevia.app.api.BuyApi2
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.ActiveAuctionResponse
import ir.zentevia.app.utility.extension.validate

class ActiveAuctionRepo(token : String) :
    BaseAuthRepo(token) {
    val api: BuyApi2 = createApi(BuyApi2::class.java)
    fun activeAuction(page: Int): o<ListAPIResponse<ActiveAuctionResponse>> = api.activeAuction(token,page)
    fun setAuctionVisibility(auctionOrFixPriceId : Long): o<Long?> {
        return api.setAuctionVisibility(token,auctionOrFixPriceId)
            .validate()
            .subscribeOn(a.io())
            .map { auctionOrFixPriceId }
    }
}
