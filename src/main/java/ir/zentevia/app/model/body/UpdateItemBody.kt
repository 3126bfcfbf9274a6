package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * All prices are Int, so nothing above 2,147,483,647 fits. No field is validated here, and
 * discountDuration is keyed "duration".
 */
data class UpdateItemBody(
    @c("id_item") var itemId: Long,
    var price: Int,
    @c("buy_now_price") var buyNowPrice: Int,
    @c("allow_best_offer") var allowBestOffer: Boolean,
    @c("is_available") var isAvailable: Boolean,
    @c("number_of_remain") var count: Int,
    @c("discount_percent") var discountPercent: Int,
    @c("duration") var discountDuration: Int,
    @c("post_payment_type") var postPaymentType: Int,
    @c("ReservePrice") var reservePrice: Int,
)
