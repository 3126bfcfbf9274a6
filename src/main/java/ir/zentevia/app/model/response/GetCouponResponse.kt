/*
 * Gson-mapped coupon whose remainTime is read from the JSON key remainSecond.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class GetCouponResponse(
    val code: String,
    val description: String,
    @SerializedName("remainSecond") val remainTime: Long
)
