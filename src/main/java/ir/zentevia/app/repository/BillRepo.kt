/*
 * Fetches the user's bills page by page from InvoiceApi as an RxJava Observable, with the
 * inherited token sent on each request.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import ir.zentevia.app.api.InvoiceApi
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.BillResponse

class BillRepo(token: String) : BaseAuthRepo(token) {

    private val api = createApi(InvoiceApi::class.java)

    fun bills(page: Int): Observable<ListAPIResponse<BillResponse>> {
        return api.bills(token, page)
    }
}
