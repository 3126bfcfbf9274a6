/*
 * Maps one discount-request entry of a JSON response onto a Kotlin object through Gson, using each
 * @SerializedName key or, where none is given, the property name itself, as for id, price and
 * isSelected. Because every constructor parameter has a default, Kotlin generates a no-argument
 * constructor, so keys missing from the JSON keep the defaults shown. The class serves both as an
 * IMyEsamProductResponse item and as an ICopyable source for independent copies.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ICopyable

/**
 * fetchedTime is taken from the clock when an instance is built, unless the JSON supplies a value
 * for that name; isAccepted, itemName, price and isSelected are mutable.
 */
data class DiscountRequestResponse(
    @SerializedName("accepted_date") val acceptedDate: String = "",
    @SerializedName("auction_bid_count") val auctionBidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Long = 0,
    @SerializedName("cat_id") val catId: Long = 0,
    @SerializedName("category_code") val categoryCode: Int = 0,
    @SerializedName("category_name") val categoryName: String = "",
    @SerializedName("discount_percent") val discountPercent: Int = 0,
    @SerializedName("id_lower_price_offer") val lowerPriceOfferId: Long = 0,
    @SerializedName("id_store") val idStore: Int = 0,
    @SerializedName("is_accepted") var isAccepted:Int= 0,
    @SerializedName("is_auction") val isAuction: Boolean = false,
    @SerializedName("is_sold") val isSold: Boolean = false,
    @SerializedName("item_link") val itemLink: String = "",
    @SerializedName("item_small_thumb_url") val itemSmallThumbUrl: String = "",
    @SerializedName("item_type") val itemType: Int = 0,
    @SerializedName("lower_price") val lowerPrice: Int = 0,
    @SerializedName("main_image") val mainImage: String = "",
    @SerializedName("number_of_want") val numberOfWant: Int = 0,
    @SerializedName("old_price") val oldPrice: Int = 0,
    @SerializedName("remain_second_amazing") val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds") val remainSeconds: Int = 0,
    @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean = false,
    @SerializedName("remain_time_lower_price") val remainTimeLowerPrice: String = "",
    @SerializedName("remain_time_lower_price_title") val remainTimeLowerPriceTitle: String = "",
    @SerializedName("remain_time_second_lower_price") val remainTimeSecondLowerPrice: Int = 0,
    @SerializedName("seller_id") val sellerId: Long = 0,
    @SerializedName("seller_username") val sellerUsername: String = "",
    override val id: Long = 0,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @SerializedName("item_name") override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url") override val itemBigThumbUrl: String = "",
    @SerializedName("is_seller_request") val hasSellerRequest: Boolean = false,
    @SerializedName("description") val desc: String = "",
    override var isSelected:Boolean=false
) : IMyEsamProductResponse, ICopyable<DiscountRequestResponse> {
    // The data-class copy passes the current property values, so fetchedTime is kept rather than
    // re-read from the clock, and changing a var on the copy leaves the original untouched.
    override fun doCopy() = copy()
}
