/*
 * Body that carries a profile picture as one String under image_file.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class UpdateProfilePicBody(
    @SerializedName("image_file") val pic: String
)
