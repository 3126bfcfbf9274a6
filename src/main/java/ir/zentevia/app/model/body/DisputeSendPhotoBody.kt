/*
 * Gson request body that attaches an image to a dispute, sending the image as a string in
 * ImageFile along with its file name.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class DisputeSendPhotoBody(
    @SerializedName("IdDispute")
    val disputeId: Long,
    @SerializedName("FileName")
    val fileName: String,
    @SerializedName("ImageFile")
    val base64: String
)
