package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Each field keeps its default when its key is missing from the response. fetchedTime has no
 * serialized key, so it holds the creation time of this object and pairs with remainSeconds for
 * working out time left.
 */
data class SellerProductResponse(
    @c("auction_bid_count") val auctionBidCount: Int = 0,
    @c("auctionOrFixPrice") val auctionOrFixPrice: String = "",
    @c("categoryCode") val categoryCode: Int = 0,
    @c("city") val city: String = "",
    @c("discount_percent") val discountPercent: Int = 0,
    @c("feedback_positive") val feedbackPositive: Double = 0.0,
    @c("feedback_score_total") val feedbackScoreTotal: Int = 0,
    @c("id") val id: Long = 0,
    @c("idItem") val idItem: Int = 0,
    @c("is_auction") val isAuction: Boolean = false,
    @c("is_free_shipping") val isFreeShipping: Boolean = false,
    @c("is_paskerayeh") val isPaskerayeh: Boolean = false,
    @c("item_big_thumb_url") val itemBigThumbUrl: String = "",
    @c("item_link") val itemLink: String = "",
    @c("item_name") val itemName: String = "",
    @c("item_small_thumb_url") val itemSmallThumbUrl: String = "",
    @c("item_type") val itemType: Int = 0,
    @c("itemTypeCode") val itemTypeCode: Int = 0,
    @c("main_image") val mainImage: String = "",
    @c("old_price") val oldPrice: Int = 0,
    @c("post_paymentType_title") val postPaymentTypeTitle: String = "",
    @c("post_paymenttype") val postPaymenttype: Int = 0,
    @c("price") val price: Int = 0,
    @c("remain_seconds") val remainSeconds: Long = 0,
    @c("seller_id") val sellerId: Int = 0,
    @c("seller_username") val sellerUsername: String = "",
    @c("typeValue") val typeValue: Int = 0,
    val fetchedTime: Long = System.currentTimeMillis()
) {
    /**
     * Any difference counts, including oldPrice left at 0 by a missing key: price 500 with
     * oldPrice 0 reports a discount, while price 500 with oldPrice 500 does not.
     */
    fun hasDiscount(): Boolean {
        return price != oldPrice
    }

}
