/*
 * Fetches one page of unsuccessful purchases from BuyApi2, using the token kept by BaseAuthRepo.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.BuyApi2

class UnSuccessBuyRepo(token: String) : BaseAuthRepo(token) {
    private val api = createApi(BuyApi2::class.java)

    fun unSuccessBuys(page: Int) = api.getUnSuccessBuy(token, page)
}
