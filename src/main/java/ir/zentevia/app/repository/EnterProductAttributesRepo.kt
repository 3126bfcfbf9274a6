/*
 * Exposes two product-attribute calls of SellApi2 as RxJava Observables, using one SellApi2 built
 * when the repo is created and the token from BaseAuthRepo.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable as o

import ir.zentevia.app.api.SellApi2
import ir.zentevia.app.model.body.EnterProductAttributesBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.EnterProductAttributesResponse

class EnterProductAttributesRepo(token: String) : BaseAuthRepo(token) {
    //region APIs :
    val api = createApi<SellApi2>()
    //endregion

    //region API Calls :
    fun enterProductAttributes(body: EnterProductAttributesBody): o<BaseAPIResponse<Any?>> {
        return api.enterProductAttributes(token, body)
    }

    /**
     * The list inside the response is nullable, so callers must treat null apart from an empty
     * list.
     */
    fun productAttributes(productId: Long): o<BaseAPIResponse<List<EnterProductAttributesResponse>?>> {
        return api.productAttributes(token, productId)
    }
    //endregion
}
