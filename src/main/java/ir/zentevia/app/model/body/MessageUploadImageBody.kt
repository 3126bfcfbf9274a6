/*
 * Gson body that uploads an image, given as a string, for an internal message.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class MessageUploadImageBody(
    @SerializedName("imagename")
    val imageName: String,
    @SerializedName("image_file")
    val image: String,
) {
    /**
     * Set after construction, and stays 0 if never assigned.
     */
    @SerializedName("internalmessageid")
    var id: Long = 0
}
