/*
 * Gson model for one discount record; each property reads the snake_case JSON key named in its
 * SerializedName.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys yield false, 0 or an empty string, and dates
 * and times stay separate unparsed strings.
 */
data class DiscountHistoryResponse(
    @SerializedName("discount_active") val discountActive: Boolean = false,
    @SerializedName("discount_percent") val discountPercent: Int = 0,
    @SerializedName("end_date") val endDate: String = "",
    @SerializedName("end_time") val endTime: String = "",
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("id_item") val idItem: Long = 0L,
    @SerializedName("start_date") val startDate: String = "",
    @SerializedName("start_time") val startTime: String = ""
)
