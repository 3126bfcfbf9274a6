/*
 * Fetches one page of successful sales from SellApi2, using the token kept by BaseAuthRepo.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.SellApi2

class SuccessfulSellRepo(token: String) : BaseAuthRepo(token) {
    private val api = createApi(SellApi2::class.java)

    fun successfulSells(page: Int) = api.successfulSell(token, page)
}
