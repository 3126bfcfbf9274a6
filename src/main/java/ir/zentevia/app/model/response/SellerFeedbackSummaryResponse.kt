/*
 * Holds counts read from JSON under the keys month1, month3, month6, month12 and all, plus a type
 * string.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "all" fills total, and every parameter defaults to zero or an empty string.
 */
data class SellerFeedbackSummaryResponse(
    @SerializedName("all")
    val total: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("month1")
    val month1: Int = 0,
    @SerializedName("month12")
    val month12: Int = 0,
    @SerializedName("month3")
    val month3: Int = 0,
    @SerializedName("month6")
    val month6: Int = 0,
    @SerializedName("type")
    val type: String = ""
)
