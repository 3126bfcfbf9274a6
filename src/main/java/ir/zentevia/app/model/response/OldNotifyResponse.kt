package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

import ir.zentevia.app.model.ICopyable

/**
 * Every field has a default except purPayItemId, so each construction must supply it. isRead and
 * isSelected are the only mutable fields.
 */
data class OldNotifyResponse(

    val id: Long = 0,
    val date: String? = "",
    @c("notify_target_type_code")
    val targetType: Int = 0,
    @c("ref_user_id")
    val refUserId: Long = 0,
    @c("ref_username")
    val refUsername: String? = "",
    val title: String? = "",
    val body: String? = "",
    val target: String? = "",
    @c("is_read")
    var isRead: Boolean = false,
    @c("time_text")
    val timeTitle: String? = "",
    @c("refer_pic")
    val pic: String? = "",
    @c("user_id")
    val userId: Long = 0,
    val time: String? = "",
    @c("id_item")
    val productId: Long = 0,
    @c("id_purpayitem")
    val purPayItemId: Long,
    @c("id_shopping_cart")
    val shoppingCartId: Long = 0,
    @c("id_dispute")
    val disputeId: Long = 0,
    @c("id_message")
    val messageId: Long = 0,

    var isSelected: Boolean = false

) : ICopyable<OldNotifyResponse> {
    /**
     * The data-class copy gives the new instance its own isRead and isSelected flags, so toggling
     * them on the copy leaves this one unchanged.
     */
    override fun doCopy(): OldNotifyResponse {
        return copy()
    }
}
