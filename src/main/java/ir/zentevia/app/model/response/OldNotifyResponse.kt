/*
 * Models one notification read from JSON by Gson; each SerializedName maps a snake_case key to its
 * property, and other properties keep their own names as keys.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.ICopyable

/**
 * Only isRead and isSelected are var, so they are the only fields the app can change after
 * parsing.
 */
data class OldNotifyResponse(

    val id: Long = 0,
    val date: String? = "",
    @SerializedName("notify_target_type_code")
    val targetType: Int = 0,
    @SerializedName("ref_user_id")
    val refUserId: Long = 0,
    @SerializedName("ref_username")
    val refUsername: String? = "",
    val title: String? = "",
    val body: String? = "",
    val target: String? = "",
    @SerializedName("is_read")
    var isRead: Boolean = false,
    @SerializedName("time_text")
    val timeTitle: String? = "",
    @SerializedName("refer_pic")
    val pic: String? = "",
    @SerializedName("user_id")
    val userId: Long = 0,
    val time: String? = "",
    @SerializedName("id_item")
    val productId: Long = 0,
    @SerializedName("id_purpayitem")
    val purPayItemId: Long,
    @SerializedName("id_shopping_cart")
    val shoppingCartId: Long = 0,
    @SerializedName("id_dispute")
    val disputeId: Long = 0,
    @SerializedName("id_message")
    val messageId: Long = 0,

    var isSelected: Boolean = false

) : ICopyable<OldNotifyResponse> {
    /**
     * Every property is a primitive or String, so the data-class copy shares nothing mutable and
     * flag changes on it leave the original untouched.
     */
    override fun doCopy(): OldNotifyResponse {
        return copy()
    }
}
