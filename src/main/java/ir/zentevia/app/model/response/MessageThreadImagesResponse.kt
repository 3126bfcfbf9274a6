package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Properties renamed here map from differently named JSON keys, such as internalMessageid to
 * messageThreadId.
 */
data class MessageThreadImagesResponse(
    val id: Long = 0,
    @c("internalMessageid")
    val messageThreadId: Long = 0,
    val imageName: String = "",
    val imageUrl: String = "",
    @c("imageUrlTh")
    val thumbnailUrl: String = ""
)
