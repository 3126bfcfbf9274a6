/*
 * Holds one photo's image address and a mutable main-photo flag.
 */
package ir.zentevia.submit.entity

import androidx.annotation.Keep

@Keep
data class SubmitPhotoEntity(
        val imageAddress: String,
        var isMain: Boolean
)
