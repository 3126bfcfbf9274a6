package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Identifies the dispute the postal receipt number and post name belong to.
 */
class DisputeSaveReceiptBody(
    @c("IdDispute")
    val disputeId: Long,
    @c("PostResidNumber")
    val receiptNumber: String,
    @c("PostName")
    val postName: String
)
