package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * The image travels inline as Base64 text, named by fileName.
 */
class DisputeSendPhotoBody(
    @c("IdDispute")
    val disputeId: Long,
    @c("FileName")
    val fileName: String,
    @c("ImageFile")
    val base64: String
)
