/*
 * Holds one item photo upload for Gson, sending each property under its annotated JSON key.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

/**
 * Only sellerId has no default, so every caller must pass it; index keeps its own name as the key.
 */
data class UploadItemPhotoBody(
    @SerializedName("id_item") val itemId: Long = 0,
    @SerializedName("id_seller") val sellerId: Long,
    @SerializedName("is_main") val isMain: Boolean = false,
    val index: Int = 0,
    @SerializedName("file_name") val fileName: String = "",
    @SerializedName("image_file") val file: String = "",
    @SerializedName("isdraft") val isDraft: Boolean = false

)
