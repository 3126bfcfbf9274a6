/*
 * Mutable Gson body that updates an item's prices, stock, discount and payment settings; every
 * property is a var, so callers can change values before sending.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class UpdateItemBody(
    @SerializedName("id_item") var itemId: Long,
    var price: Int,
    @SerializedName("buy_now_price") var buyNowPrice: Int,
    @SerializedName("allow_best_offer") var allowBestOffer: Boolean,
    @SerializedName("is_available") var isAvailable: Boolean,
    @SerializedName("number_of_remain") var count: Int,
    @SerializedName("discount_percent") var discountPercent: Int,
    @SerializedName("duration") var discountDuration: Int,
    @SerializedName("post_payment_type") var postPaymentType: Int,
    @SerializedName("ReservePrice") var reservePrice: Int,
)
