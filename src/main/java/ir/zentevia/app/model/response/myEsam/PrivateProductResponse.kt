package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

import ir.zentevia.app.model.ICopyable

data class PrivateProductResponse(
    @c("auction_bid_count") val auctionBidCount: Int = 0,
    @c("auction_or_fixprice_id") val auctionOrFixpriceId: Int = 0,
    @c("cat_id") val catId: Long = 0,
    @c("discount_percent") val discountPercent: Int = 0,
    @c("is_auction") val isAuction: Boolean = false,
    @c("is_sold") val isSold: Boolean = false,
    @c("item_link") val itemLink: String = "",
    @c("item_small_thumb_url") val itemSmallThumbUrl: String = "",
    @c("item_type") val itemType: Int = 0,
    @c("main_image") val mainImage: String = "",
    @c("number_of_remain") val numberOfRemain: Int = 0,
    @c("old_price") val oldPrice: Int = 0,
    @c("post_price") val postPrice: Int = 0,
    @c("remain_second_amazing") val remainSecondAmazing: Int = 0,
    @c("remain_seconds") val remainSeconds: Int = 0,
    @c("remain_seconds_discount") val remainSecondsDiscount: Int = 0,
    @c("remain_time_is_critical") val remainTimeIsCritical: Boolean = false,
    @c("seller_id") val sellerId: Int = 0,
    @c("seller_username") val sellerUsername: String = "",
    override val id: Long = 0L,
    override val fetchedTime: Long,
    @c("item_name") override var itemName: String = "",
    override var price: Int = 0,
    @c("item_big_thumb_url") override val itemBigThumbUrl: String,
    override var isSelected: Boolean
) : IMyEsamProductResponse, ICopyable<PrivateProductResponse> {

    /**
     * copy() is shallow: the copy starts with the same values, and changing its var fields leaves
     * this instance unchanged.
     */
    override fun doCopy(): PrivateProductResponse = copy()
}
