package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

/**
 * initTime has no JSON key and is set when an instance is built, so it records creation time;
 * copy() keeps the original value rather than taking a new one.
 */
data class PaidResponse(
    @c("id") val id: Long = 0,
    @c("id_purchaser") val purchaserId: Long = 0,
    @c("id_purpayitem") val purPayItemId: Long = 0,
    @c("pay_date") val payDate: String = "",
    @c("purchaser_username") val purchaserUsername: String = "",
    @c("remain_seconds") val remainSeconds: Long = 0,
    @c("sale_order_id") val saleOrderId: Long = 0,
    @c("total_not_sent") val notSent: Int = 0,
    @c("total_price") val totalPrice: Int = 0,
    @c("total_sent") val sent: Int = 0,
    @c("postTimeSchedule") val postTime: String? = "",
    val initTime: Long = System.currentTimeMillis()
)
