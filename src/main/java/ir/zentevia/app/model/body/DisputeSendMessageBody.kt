package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Carries one text message for the dispute named by disputeId.
 */
class DisputeSendMessageBody(
    @c("IdDispute")
    val disputeId: Long,
    @c("Description")
    val description: String
)
