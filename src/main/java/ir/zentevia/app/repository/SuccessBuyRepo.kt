/*
 * Forwards requests for the list of successful purchases and for one purchase's details to
 * BuyApi2, adding the token held by BaseAuthRepo to each.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.BuyApi2

class SuccessBuyRepo(token: String) : BaseAuthRepo(token) {
    val api = createApi(BuyApi2::class.java)

    fun successBuys(page: Int) = api.successBuy(token, page)
    fun purchaseDetail(id: Long) = api.purchaseDetail(token, id)
}
