/*
 * Holds one message record that Gson parses, mapping snake_case keys to properties. Every field
 * has a default, so a missing key leaves an empty string or zero.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * The send date and send time arrive as separate strings and are kept unparsed.
 */
data class PurchaserMessageResponse(
        @SerializedName("description") val description: String = "",
        @SerializedName("id") val id: Int = 0,
        @SerializedName("id_purpayitem") val purPyaItemId: Long = 0L,
        @SerializedName("receiver_username") val receiverUsername: String = "",
        @SerializedName("send_date") val sendDate: String = "",
        @SerializedName("send_time") val sendTime: String = "",
        @SerializedName("sender_usernName") val senderUsername: String = "",
        @SerializedName("title") val title: String = ""
)
