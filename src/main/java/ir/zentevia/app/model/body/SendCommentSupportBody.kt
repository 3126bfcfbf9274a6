package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * The ticket id is a Long and the description a non-null String; blank text is not rejected here.
 */
data class SendCommentSupportBody(
    @c("ticket_id") val ticketId : Long,
    @c("description") val desc : String
)
