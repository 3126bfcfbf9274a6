/*
 * Requests a page of locked products from the invoice API. It passes the token held by
 * BaseAuthRepo and sets no scheduler.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import ir.zentevia.app.api.InvoiceApi
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.LockProductResponse

class LockProductRepo(token: String) : BaseAuthRepo(token) {
    private val api = super.createApi(InvoiceApi::class.java)

    fun lockProducts(page : Int) : Observable<ListAPIResponse<LockProductResponse>> =
        api.lockProduct(token,page)
}
