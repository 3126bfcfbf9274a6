/*
 * Gson refund body keyed by purchase item and purchaser; amount has no annotation, so Gson keys it
 * by its field name.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class RefundPostPriceBody(
    @SerializedName("id_purpayitem")
    var purPayItemId: Long,
    @SerializedName("id_purchaser")
    var purchaserId: Long,
    var amount: Int,
)
