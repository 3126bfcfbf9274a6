/*
 * Gson request body for submitting a coupon; os defaults to 1.
 */
package ir.zentevia.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BodyCoupon(
    @SerializedName("couponcode")
    val coupon: String,
    @SerializedName("os")
    val os: Int = 1
)
