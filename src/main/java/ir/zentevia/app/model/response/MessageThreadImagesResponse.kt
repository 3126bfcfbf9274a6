/*
 * Describes one image of a message thread. Gson reads the JSON keys internalMessageid and
 * imageUrlTh into messageThreadId and thumbnailUrl.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class MessageThreadImagesResponse(
    val id: Long = 0,
    @SerializedName("internalMessageid")
    val messageThreadId: Long = 0,
    val imageName: String = "",
    val imageUrl: String = "",
    @SerializedName("imageUrlTh")
    val thumbnailUrl: String = ""
)
