/*
 * Groups SellApi2 calls that each send the BaseAuthRepo token. Discount and listing calls return
 * the API Observable as is, while changeStatus, removeProduct and updateItem run validate and then
 * yield a caller-side value instead of server data: the list position, the first removed id, or
 * the request body.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o
import ir.zentevia.app.api.SellApi2
import ir.zentevia.app.model.body.AddDiscountBody
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.body.UpdateItemBody
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.ReadyToSellResponse
import ir.zentevia.app.utility.extension.validate

class ReadyToSellRepo(token: String) : BaseAuthRepo(token) {
    val api = createApi(SellApi2::class.java)

    fun addDiscount(body: AddDiscountBody) = api.addDiscount(token, body)

    fun changeStatus(body: UpdateItemBody, position: Int): o<Int> = api.updateItem(token, body)
        .validate()
        .N(a.b())
        .C { position }

    fun discountHistory(productId: Long) = api.discountHistory(token, productId)

    fun readyToSell(page: Int): o<ListAPIResponse<ReadyToSellResponse>> =
        api.readyToSell(token, page)

    fun removeDiscount(discountId: Long) = api.removeDiscount(token, discountId)

    /**
     * An empty ids list makes the lambda throw IndexOutOfBoundsException; with several ids only
     * the first is returned.
     */
    fun removeProduct(body: RemoveProductBody): o<Long> = api.removeProduct(token, body)
        .validate()
        .N(a.b())
        .C { body.ids[0] }

    fun updateItem(body: UpdateItemBody): o<UpdateItemBody> = api.updateItem(token, body)
        .validate()
        .N(a.b())
        .C { body }
}
