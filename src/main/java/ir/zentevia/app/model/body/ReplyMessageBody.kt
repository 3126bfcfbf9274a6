package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Reply body; the message text is serialized under the "description" key.
 */
data class ReplyMessageBody(
    @c("is_ask_the_seller") val isAskTheSeller: Boolean,
    @c("parent_message_id") val parentMessageId: Long,
    @c("description") val message: String,
    @c("is_show") val show: Boolean,
)
