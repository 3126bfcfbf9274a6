/*
 * Gson body accepting or rejecting a lower-price offer; seller_price and duration are sent as 0
 * when not given.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class AnswerToDiscountRequestBody(
    @SerializedName("id_lower_price_offer")
    val lowerPriceOfferId: Long,
    @SerializedName("is_accepted")
    val isAccepted: Boolean,
    @SerializedName("seller_price")
    val price: Int = 0,
    val duration: Int = 0
)
