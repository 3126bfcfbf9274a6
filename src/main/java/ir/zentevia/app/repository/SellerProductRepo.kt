/*
 * Loads one page of a seller's products by username through SellerInfoApi without an auth token,
 * returning the raw stream whose list entries may be null.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import ir.zentevia.app.api.SellerInfoApi
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.SellerProductResponse

class SellerProductRepo : BaseRepo() {

    private val api = createApi(SellerInfoApi::class.java)

    fun products(sellerUsername: String, page: Int): Observable<ListAPIResponse<SellerProductResponse?>> {

        return api.sellerProducts(sellerUsername, page)
    }
}
