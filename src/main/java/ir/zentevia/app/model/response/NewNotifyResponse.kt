/*
 * Describes one notification entry as Gson reads it from JSON, with snake_case keys mapped to
 * Kotlin properties through SerializedName. It is exposed as an IMultiTypeList item whose type
 * code is 2000 and whose doCopy returns a data-class copy.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.IMultiTypeList

data class NewNotifyResponse(val id: Long = 0,
                             val date: String? = "",
                             @SerializedName("notify_target_type_code") val targetType: Int = 0,
                             @SerializedName("ref_user_id") val refUserId: Long = 0,
                             @SerializedName("ref_username") val refUsername: String? = "",
                             val title: String? = "",
                             val body: String? = "",
                             val target: String? = "",
                             @SerializedName("is_read") var isRead: Boolean = false,
                             @SerializedName("time_text") val timeTitle: String? = "",
                             @SerializedName("refer_pic") val pic: String? = "",
                             @SerializedName("user_id") val userId: Long = 0,
                             val time: String? = "",
                             @SerializedName("id_item") val productId: Long = 0,
                             @SerializedName("id_purpayitem") val purPayItemId: Long,
                             @SerializedName("id_shopping_cart") val shoppingCartId: Long = 0,
                             @SerializedName("id_dispute") val disputeId: Long = 0,
                             @SerializedName("id_message") val messageId: Long = 0,
                             var isSelected: Boolean = false
) : IMultiTypeList {

    /**
     * copy() with no arguments builds a new instance with the same property values, including the
     * current isRead and isSelected flags.
     */
    override fun doCopy(): NewNotifyResponse {
        return copy()
    }

    /**
     * Fixed at 2000, which differs from the 1000 reported by NotifyActionResponse.
     */
    override val type: Int get() {
        return 2000
    }
}
