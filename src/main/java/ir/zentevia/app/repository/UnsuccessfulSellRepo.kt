/*
 * Lists unsuccessful sales and removes products through SellApi2, using the BaseAuthRepo token.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a

import ir.zentevia.app.api.SellApi2
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.utility.extension.validate

class UnsuccessfulSellRepo(token: String) : BaseAuthRepo(token) {

    private val api = createApi(SellApi2::class.java)

    /**
     * The trailing lambda returns body.ids[0], so ids must hold at least one element, or the
     * lambda throws when it runs.
     */
    fun removeProduct(body: RemoveProductBody) =
        api.removeProduct(token, body).validate().N(a.b()).C { body.ids[0] }

    fun unsuccessfulSells(page: Int) = api.unsuccessfulSell(token, page)
}
