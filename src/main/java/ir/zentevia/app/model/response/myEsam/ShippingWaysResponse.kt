/*
 * Gson-parsed shipping option; the JSON key "posttypeid" fills typeId.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

/**
 * Only isSelected is var, so it can change after parsing.
 */
data class ShippingWaysResponse(
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("posttypeid")
    val typeId: Int = 0,
    @SerializedName("title")
    val title: String = ""
)
