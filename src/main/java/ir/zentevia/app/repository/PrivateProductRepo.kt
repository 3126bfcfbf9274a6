/*
 * Routes private-product listing and removal through a BuyApi2 instance, passing the token held by
 * BaseAuthRepo into both calls.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a

import ir.zentevia.app.api.BuyApi2
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.PrivateProductResponse
import ir.zentevia.app.utility.extension.validate

class PrivateProductRepo(token: String) : BaseAuthRepo(token) {

    val api = createApi(BuyApi2::class.java)

    fun privateProducts(page: Int, flag: Boolean) = api.privateProduct(token,page, flag)

    /**
     * The removal response goes through validate before further chaining, and the trailing lambda
     * captures the requested productId.
     */
    fun removePrivateProduct(productId: Long) =
            api.removePrivateProduct(token, productId).validate().N(a.b()).C { productId }

}
