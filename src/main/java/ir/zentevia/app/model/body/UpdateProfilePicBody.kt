package ir.zentevia.app.model.body

import f.a.d.x.c

/**
 * The picture is held as a String, not as bytes or a file.
 */
data class UpdateProfilePicBody(
    @c("image_file") val pic: String
)
