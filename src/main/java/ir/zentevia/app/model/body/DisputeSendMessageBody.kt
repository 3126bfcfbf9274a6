/*
 * Gson request body that carries a text message for the dispute with this id.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class DisputeSendMessageBody(
    @SerializedName("IdDispute")
    val disputeId: Long,
    @SerializedName("Description")
    val description: String
)
