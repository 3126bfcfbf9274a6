package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * With the defaults, an instance built with no arguments reads as a failure with an empty title.
 */
data class ValidateBarcodeResponse(
    @c("isSuccess")
    val isSuccess: Boolean = false,
    @c("title")
    val title: String = ""
)
