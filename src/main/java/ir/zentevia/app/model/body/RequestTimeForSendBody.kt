package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Send-time request body; fields are var, so they can change after construction.
 */
data class RequestTimeForSendBody(
    @c("Id_item") var productId: Long,
    @c("id_purpayitem") var purPayItemId: Long,
    @c("id_purchaser") var purchaserId: Long,
    var minutes: Int
)
