package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c
import ir.zentevia.app.model.ICopyable

/**
 * Every property has a default, so an instance can be built with no arguments. fetchedTime then
 * takes the clock time at construction, in milliseconds. isAccepted is an Int, unlike the Boolean
 * flags. isAccepted, itemName, price and isSelected are mutable.
 */
data class DiscountRequestResponse(
    @c("accepted_date") val acceptedDate: String = "",
    @c("auction_bid_count") val auctionBidCount: Int = 0,
    @c("auction_or_fixprice_id") val auctionOrFixPriceId: Long = 0,
    @c("cat_id") val catId: Long = 0,
    @c("category_code") val categoryCode: Int = 0,
    @c("category_name") val categoryName: String = "",
    @c("discount_percent") val discountPercent: Int = 0,
    @c("id_lower_price_offer") val lowerPriceOfferId: Long = 0,
    @c("id_store") val idStore: Int = 0,
    @c("is_accepted") var isAccepted:Int= 0,
    @c("is_auction") val isAuction: Boolean = false,
    @c("is_sold") val isSold: Boolean = false,
    @c("item_link") val itemLink: String = "",
    @c("item_small_thumb_url") val itemSmallThumbUrl: String = "",
    @c("item_type") val itemType: Int = 0,
    @c("lower_price") val lowerPrice: Int = 0,
    @c("main_image") val mainImage: String = "",
    @c("number_of_want") val numberOfWant: Int = 0,
    @c("old_price") val oldPrice: Int = 0,
    @c("remain_second_amazing") val remainSecondAmazing: Int = 0,
    @c("remain_seconds") val remainSeconds: Int = 0,
    @c("remain_seconds_discount") val remainSecondsDiscount: Int = 0,
    @c("remain_time_is_critical") val remainTimeIsCritical: Boolean = false,
    @c("remain_time_lower_price") val remainTimeLowerPrice: String = "",
    @c("remain_time_lower_price_title") val remainTimeLowerPriceTitle: String = "",
    @c("remain_time_second_lower_price") val remainTimeSecondLowerPrice: Int = 0,
    @c("seller_id") val sellerId: Long = 0,
    @c("seller_username") val sellerUsername: String = "",
    override val id: Long = 0,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @c("item_name") override var itemName: String = "",
    override var price: Int = 0,
    @c("item_big_thumb_url") override val itemBigThumbUrl: String = "",
    @c("is_seller_request") val hasSellerRequest: Boolean = false,
    @c("description") val desc: String = "",
    override var isSelected:Boolean=false
) : IMyEsamProductResponse, ICopyable<DiscountRequestResponse> {
    // The data-class copy keeps every value, including fetchedTime and the current isSelected. All
    // fields are primitives or Strings, so changing a var on the copy never changes this instance.
    override fun doCopy() = copy()
}
