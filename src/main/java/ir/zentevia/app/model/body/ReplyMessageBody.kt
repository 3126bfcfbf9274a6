/*
 * Gson-mapped JSON payload for a reply under parent_message_id; property message is sent under key
 * description, and show under is_show.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class ReplyMessageBody(
    @SerializedName("is_ask_the_seller") val isAskTheSeller: Boolean,
    @SerializedName("parent_message_id") val parentMessageId: Long,
    @SerializedName("description") val message: String,
    @SerializedName("is_show") val show: Boolean,
)
