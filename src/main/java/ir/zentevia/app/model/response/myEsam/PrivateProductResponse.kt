/*
 * Describes one product entry read from JSON by mapping snake_case keys onto Kotlin properties,
 * and exposes it through the shared product-response interface along with a copy operation.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.ICopyable

/**
 * Properties without SerializedName, such as id, fetchedTime, price and isSelected, are matched by
 * Gson under their own property names; fetchedTime, itemBigThumbUrl and isSelected have no
 * default, so Kotlin callers must always supply them.
 */
data class PrivateProductResponse(
    @SerializedName("auction_bid_count") val auctionBidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id") val auctionOrFixpriceId: Int = 0,
    @SerializedName("cat_id") val catId: Long = 0,
    @SerializedName("discount_percent") val discountPercent: Int = 0,
    @SerializedName("is_auction") val isAuction: Boolean = false,
    @SerializedName("is_sold") val isSold: Boolean = false,
    @SerializedName("item_link") val itemLink: String = "",
    @SerializedName("item_small_thumb_url") val itemSmallThumbUrl: String = "",
    @SerializedName("item_type") val itemType: Int = 0,
    @SerializedName("main_image") val mainImage: String = "",
    @SerializedName("number_of_remain") val numberOfRemain: Int = 0,
    @SerializedName("old_price") val oldPrice: Int = 0,
    @SerializedName("post_price") val postPrice: Int = 0,
    @SerializedName("remain_second_amazing") val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds") val remainSeconds: Int = 0,
    @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean = false,
    @SerializedName("seller_id") val sellerId: Int = 0,
    @SerializedName("seller_username") val sellerUsername: String = "",
    override val id: Long = 0L,
    override val fetchedTime: Long,
    @SerializedName("item_name") override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url") override val itemBigThumbUrl: String,
    override var isSelected: Boolean
) : IMyEsamProductResponse, ICopyable<PrivateProductResponse> {

    // Uses the data-class copy(), so the result is a new instance and changing its var fields
    // itemName, price or isSelected leaves the original object untouched.
    override fun doCopy(): PrivateProductResponse = copy()
}
