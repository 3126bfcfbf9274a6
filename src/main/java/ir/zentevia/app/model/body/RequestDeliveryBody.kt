/*
 * Gson-mapped JSON payload sending orderId under key ShoppingCardId, beside PostType.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class RequestDeliveryBody(
    @SerializedName("PostType") val type: Int,
    @SerializedName("ShoppingCardId") val orderId: Long
)
