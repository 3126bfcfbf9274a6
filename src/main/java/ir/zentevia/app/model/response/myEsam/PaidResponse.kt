/*
 * Holds one paid order as Gson parses it from its JSON keys, with counts of sent and unsent items,
 * a total price and time fields.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

data class PaidResponse(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("id_purchaser") val purchaserId: Long = 0,
    @SerializedName("id_purpayitem") val purPayItemId: Long = 0,
    @SerializedName("pay_date") val payDate: String = "",
    @SerializedName("purchaser_username") val purchaserUsername: String = "",
    @SerializedName("remain_seconds") val remainSeconds: Long = 0,
    @SerializedName("sale_order_id") val saleOrderId: Long = 0,
    @SerializedName("total_not_sent") val notSent: Int = 0,
    @SerializedName("total_price") val totalPrice: Int = 0,
    @SerializedName("total_sent") val sent: Int = 0,
    @SerializedName("postTimeSchedule") val postTime: String? = "",
    val initTime: Long = System.currentTimeMillis()
)
