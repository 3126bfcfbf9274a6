/*
 * Gson request body for a post-price discount, sent with the snake_case keys max_price, start_date
 * and end_date.
 */
package ir.zentevia.data.discount.entity

import com.google.gson.annotations.SerializedName

data class DiscountPostPriceBody(
    @SerializedName("max_price")
    val maxPrice: Long,

    @SerializedName("end_date")
    val endDate: String,

    @SerializedName("start_date")
    val startDate: String
)
