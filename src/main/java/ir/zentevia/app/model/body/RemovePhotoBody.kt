/*
 * Gson body that names a draft and the index of the image to remove from it.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class RemovePhotoBody(
    @SerializedName("draftId")
    val itemId: Long,
    @SerializedName("imageIndex")
    val position: Int,
)
