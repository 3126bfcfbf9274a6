package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Property names differ from the JSON keys, so the serialized-name annotations must stay in step
 * with the server's field spellings.
 */
data class PurchaserMessageResponse(
        @c("description") val description: String = "",
        @c("id") val id: Int = 0,
        @c("id_purpayitem") val purPyaItemId: Long = 0L,
        @c("receiver_username") val receiverUsername: String = "",
        @c("send_date") val sendDate: String = "",
        @c("send_time") val sendTime: String = "",
        @c("sender_usernName") val senderUsername: String = "",
        @c("title") val title: String = ""
)
