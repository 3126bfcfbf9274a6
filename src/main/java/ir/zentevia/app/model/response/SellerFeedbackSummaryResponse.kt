package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Counts per period, with "all" mapped to total rather than a property named all.
 */
data class SellerFeedbackSummaryResponse(
    @c("all")
    val total: Int = 0,
    @c("id")
    val id: Int = 0,
    @c("month1")
    val month1: Int = 0,
    @c("month12")
    val month12: Int = 0,
    @c("month3")
    val month3: Int = 0,
    @c("month6")
    val month6: Int = 0,
    @c("type")
    val type: String = ""
)
