/*
 * Holds one server reply about relisting an item, read from JSON by Gson using the SerializedName
 * keys. The class also fulfils IMyEsamProductResponse, so the same object can be passed wherever
 * that contract is expected. Properties with no SerializedName (id, fetchedTime, price,
 * isSelected) are matched by their Kotlin names. Because every parameter has a default, Kotlin
 * adds a no-argument constructor, so any key missing from the JSON keeps its default: 0, false or
 * an empty string.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.response.myEsam.IMyEsamProductResponse

/**
 * fetchedTime is stamped with the construction time unless the JSON supplies it. Data-class
 * equality compares every constructor property. So two parses of the same item made a millisecond
 * apart are not equal, and a change to isSelected also changes equals and hashCode. itemName,
 * price and isSelected are var and can be changed after parsing.
 */
data class CreateReListResponse(
    @SerializedName("auction_bid_count")
    val auctionBidCount: Int = 0,

    @SerializedName("auction_or_fixPrice_Change")
    val auctionOrFixPriceChange: String = "",

    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixpriceId: Int = 0,

    @SerializedName("cat_id")
    val catId: Long = 0,

    @SerializedName("current_price")
    val currentPrice: Int = 0,

    @SerializedName("discount_percent")
    val discountPercent: Int = 0,

    @SerializedName("id_purpayitem")
    val purPayItemId: Long = 0,

    @SerializedName("id_services_relist_faktor")
    val reLisId: Long = 0,

    @SerializedName("is_auction")
    val isAuction: Boolean = false,

    @SerializedName("is_damaged_auction")
    val isDamagedAuction: Boolean = false,

    @SerializedName("is_sold")
    val isSold: Boolean = false,

    @SerializedName("item_link")
    val itemLink: String = "",

    @SerializedName("item_small_thumb_url")
    val itemSmallThumbUrl: String = "",

    @SerializedName("item_type")
    val itemType: Int = 0,

    @SerializedName("main_image")
    val mainImage: String = "",

    @SerializedName("new_relist_price_change")
    val newRelistPriceChange: Int = 0,

    @SerializedName("new_reservePrice_Change")
    val newReservePriceChange: Int = 0,

    @SerializedName("old_price")
    val oldPrice: Int = 0,

    @SerializedName("old_reserve_price")
    val oldReservePrice: Int = 0,

    @SerializedName("relist_count")
    val relistCount: Int = 0,

    @SerializedName("relist_price")
    val relistPrice: Int = 0,

    @SerializedName("remain_second_amazing")
    val remainSecondAmazing: Int = 0,

    @SerializedName("remain_seconds")
    val remainSeconds: Int = 0,

    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,

    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,

    @SerializedName("reserve_price")
    val reservePrice: Int = 0,

    @SerializedName("seller_id")
    val sellerId: Int = 0,

    @SerializedName("start_price_ifa")
    val startPriceIfa: Int = 0,

    @SerializedName("start_price_ifa_change")
    val startPriceIfaChange: Int = 0,

    override val id: Long = 0,

    override val fetchedTime: Long = System.currentTimeMillis(),

    @SerializedName("item_name")
    override var itemName: String = "",

    override var price: Int = 0,

    @SerializedName("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",

    override var isSelected: Boolean = false
) : IMyEsamProductResponse
