/*
 * Gson payment request body: idBank serializes as bankId, useBalance as useCredit, and os defaults
 * to 1.
 */
package ir.zentevia.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BodyPaymentCheckout(
    @SerializedName("bankId")
    val idBank: Long,
    @SerializedName("useCredit")
    val useBalance: Boolean,
    @SerializedName("os")
    val os: Int = 1
)
