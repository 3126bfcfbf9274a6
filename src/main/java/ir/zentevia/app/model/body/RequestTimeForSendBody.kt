/*
 * Mutable Gson-mapped payload; productId is sent as Id_item, and minutes keeps its property name.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class RequestTimeForSendBody(
    @SerializedName("Id_item") var productId: Long,
    @SerializedName("id_purpayitem") var purPayItemId: Long,
    @SerializedName("id_purchaser") var purchaserId: Long,
    var minutes: Int
)
