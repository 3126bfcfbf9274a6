/*
 * Holds one purchased item's delivery record as Gson reads it from JSON: the recipient's name and
 * address, the postal service chosen and its receipt number, flags for whether the item may be
 * sent or has been sent, and the buyer's identity.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. Any key missing from the JSON then keeps its default; for example, a missing
 * is_sent leaves isSent false.
 */
data class PaidItemInfoResponse(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("family")
    val family: String = "",
    @SerializedName("id_purpayitem")
    val purPayItemId: Long = 0,
    @SerializedName("is_allow_to_send")
    val isAllowToSend: Boolean = false,
    @SerializedName("is_sent")
    val isSent: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("number_of_item")
    val numberOfItem: Int = 0,
    @SerializedName("post_receipt_number")
    val postReceiptNumber: String = "",
    @SerializedName("post_remain_time_second")
    val postRemainTimeSecond: Int = 0,
    @SerializedName("post_type_id")
    val postTypeId: Int = 0,
    @SerializedName("post_type_title")
    val postTypeTitle: String = "",
    @SerializedName("postal_code")
    val postalCode: String = "",
    @SerializedName("province")
    val province: String = "",
    @SerializedName("purchaser_id")
    val purchaserId: Int = 0,
    @SerializedName("purchaser_username")
    val purchaserUsername: String = "",
    @SerializedName("status")
    val status: String = ""
)
