/*
 * Carries the success flag and title of a barcode validation result, parsed by Gson.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class ValidateBarcodeResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean = false,
    @SerializedName("title")
    val title: String = ""
)
