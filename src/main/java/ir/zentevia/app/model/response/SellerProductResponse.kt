/*
 * Holds one seller's product listing as read from JSON with Gson, each property taking its value
 * from the wire key named in its SerializedName annotation. Its only behaviour is a price
 * comparison; everything else is plain data.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * fetchedTime has no wire key of its own and defaults to the system clock in milliseconds at the
 * moment the instance is constructed.
 */
data class SellerProductResponse(
    @SerializedName("auction_bid_count") val auctionBidCount: Int = 0,
    @SerializedName("auctionOrFixPrice") val auctionOrFixPrice: String = "",
    @SerializedName("categoryCode") val categoryCode: Int = 0,
    @SerializedName("city") val city: String = "",
    @SerializedName("discount_percent") val discountPercent: Int = 0,
    @SerializedName("feedback_positive") val feedbackPositive: Double = 0.0,
    @SerializedName("feedback_score_total") val feedbackScoreTotal: Int = 0,
    @SerializedName("id") val id: Long = 0,
    @SerializedName("idItem") val idItem: Int = 0,
    @SerializedName("is_auction") val isAuction: Boolean = false,
    @SerializedName("is_free_shipping") val isFreeShipping: Boolean = false,
    @SerializedName("is_paskerayeh") val isPaskerayeh: Boolean = false,
    @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String = "",
    @SerializedName("item_link") val itemLink: String = "",
    @SerializedName("item_name") val itemName: String = "",
    @SerializedName("item_small_thumb_url") val itemSmallThumbUrl: String = "",
    @SerializedName("item_type") val itemType: Int = 0,
    @SerializedName("itemTypeCode") val itemTypeCode: Int = 0,
    @SerializedName("main_image") val mainImage: String = "",
    @SerializedName("old_price") val oldPrice: Int = 0,
    @SerializedName("post_paymentType_title") val postPaymentTypeTitle: String = "",
    @SerializedName("post_paymenttype") val postPaymenttype: Int = 0,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("remain_seconds") val remainSeconds: Long = 0,
    @SerializedName("seller_id") val sellerId: Int = 0,
    @SerializedName("seller_username") val sellerUsername: String = "",
    @SerializedName("typeValue") val typeValue: Int = 0,
    val fetchedTime: Long = System.currentTimeMillis()
) {
    // Reports a discount whenever the two prices differ, in either direction: price 80 with
    // oldPrice 100 gives true, as does price 120 with oldPrice 100, and with oldPrice left at 0
    // any nonzero price gives true.
    fun hasDiscount(): Boolean {
        return price != oldPrice
    }

}
