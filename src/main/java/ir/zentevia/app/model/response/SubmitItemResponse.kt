/*
 * Result of submitting an item, mapped from JSON by Gson. Every field has a default except mode,
 * which also has no SerializedName key.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class SubmitItemResponse(
    @SerializedName("id_item")
    val id: Long = 0,
    @SerializedName("item_name")
    val itemName: String = "",
    @SerializedName("private_item_uid")
    val privateItemUserId: Long = 0,
    @SerializedName("id_auctionorfixprice")
    val auctionOrFixPriceId: Long = 0,
    @SerializedName("original_id")
    val originalId: Long = 0,
    val mode: String
)
