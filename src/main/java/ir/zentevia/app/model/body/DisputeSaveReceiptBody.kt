/*
 * Gson request body that links a dispute id to a postal receipt number and post name.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class DisputeSaveReceiptBody(
    @SerializedName("IdDispute")
    val disputeId: Long,
    @SerializedName("PostResidNumber")
    val receiptNumber: String,
    @SerializedName("PostName")
    val postName: String
)
