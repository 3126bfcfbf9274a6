package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Delivery request body; orderId is sent under the "ShoppingCardId" key.
 */
data class RequestDeliveryBody(
    @c("PostType") val type: Int,
    @c("ShoppingCardId") val orderId: Long
)
