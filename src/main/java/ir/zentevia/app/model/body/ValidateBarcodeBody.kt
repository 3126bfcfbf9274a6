/*
 * Carries a barcode check request; Gson sends each field under the same-named key, and every field
 * has a default.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class ValidateBarcodeBody(@SerializedName("barcode") val barcode: String = "",
                               @SerializedName("draftId") val draftId: Long = 0,
                               @SerializedName("isImported") val isImported: Boolean = false)
