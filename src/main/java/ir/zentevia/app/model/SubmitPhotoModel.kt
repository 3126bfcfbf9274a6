/*
 * A photo for submission: its image address and whether it is the main photo.
 */
package ir.zentevia.app.model

data class SubmitPhotoModel(
    val imageAddress: String,
    var isMain: Boolean
)
