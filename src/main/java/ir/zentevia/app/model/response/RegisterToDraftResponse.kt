/*
 * Describes the item returned after registering to a draft: several ids, the name and a mode
 * string. A key Gson does not find leaves zero or empty.
 */
package ir.zentevia.app.model.response

/**
 * Mode has no SerializedName, so its JSON key must match the property name exactly.
 */
data class RegisterToDraftResponse(
        @com.google.gson.annotations.SerializedName("id_item") val itemId: Long = 0,
        @com.google.gson.annotations.SerializedName("item_name") val itemName: String = "",
        @com.google.gson.annotations.SerializedName("private_item_uid") val privateItemUserId: Long = 0,
        @com.google.gson.annotations.SerializedName("id_auctionorfixprice") val auctionOrFixPriceId: Long = 0,
        @com.google.gson.annotations.SerializedName("original_id") val originalId: Long = 0,
        val mode: String = ""
)
