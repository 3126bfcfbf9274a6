/*
 * Gson request body that adds a description to the ticket with this id.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class SendCommentSupportBody(
    @SerializedName("ticket_id") val ticketId : Long,
    @SerializedName("description") val desc : String
)
