package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Every field has a default, so a key missing from the payload keeps that value; dates and times
 * stay raw strings, split into separate fields.
 */
data class DiscountHistoryResponse(
    @c("discount_active") val discountActive: Boolean = false,
    @c("discount_percent") val discountPercent: Int = 0,
    @c("end_date") val endDate: String = "",
    @c("end_time") val endTime: String = "",
    @c("id") val id: Long = 0L,
    @c("id_item") val idItem: Long = 0L,
    @c("start_date") val startDate: String = "",
    @c("start_time") val startTime: String = ""
)
