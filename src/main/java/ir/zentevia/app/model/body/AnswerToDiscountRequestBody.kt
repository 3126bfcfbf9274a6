package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Price and duration default to 0, so a refusal can omit them.
 */
data class AnswerToDiscountRequestBody(
    @c("id_lower_price_offer")
    val lowerPriceOfferId: Long,
    @c("is_accepted")
    val isAccepted: Boolean,
    @c("seller_price")
    val price: Int = 0,
    val duration: Int = 0
)
