/*
 * Repository on BaseAuthRepo that requests products with no attribute from SellApi2, sending the
 * token taken in the constructor and returning the API Observable unchanged.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable as o
import ir.zentevia.app.api.SellApi2
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.myEsam.ProductWithNoAttributeResponse

class ProductWithNoAttributeRepo(token: String) : BaseAuthRepo(token) {
    val api = createApi(SellApi2::class.java)

    fun productsWithNoAttribute(): o<BaseAPIResponse<List<ProductWithNoAttributeResponse>>> {
        return api.productsWithNoAttribute(token)
    }
}
