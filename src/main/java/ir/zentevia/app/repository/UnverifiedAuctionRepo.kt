/*
 * Lists unverified auctions page by page and sends auction verifications through SellApi2 with the
 * BaseAuthRepo token.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a

import ir.zentevia.app.api.SellApi2
import ir.zentevia.app.model.body.VerifyAuctionBody
import ir.zentevia.app.utility.extension.validate

class UnverifiedAuctionRepo(token: String) : BaseAuthRepo(token) {
    private val api = createApi(SellApi2::class.java)

    fun unverifiedAuction(page: Int) = api.unverifiedAuction(token, page)
    /**
     * After validate, the chain ends in a lambda that returns the auctionOrFixPriceId sent in the
     * request, not a value read from the response.
     */
    fun verifyAuction(body: VerifyAuctionBody) =
        api.verifyAuction(token, body).validate().N(a.b()).C { body.auctionOrFixPriceId }
}
