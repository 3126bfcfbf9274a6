/*
 * Holds a ProductListApi built by BaseRepo and forwards a map of query parameters to it, returning
 * the product list response Observable unchanged.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import ir.zentevia.app.api.ProductListApi
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ProductListResponse
import java.util.HashMap

class ProductListRepo : BaseRepo() {
    private val api = createApi(ProductListApi::class.java)

    fun productList(query: HashMap<String, String>): Observable<ListAPIResponse<ProductListResponse>> =
        api.productList(query)

}
