/*
 * Holds one item from a JSON response about items waiting for payment, with Gson filling each
 * property from the key named in its annotation, or from the property's own name where there is
 * none. Every constructor parameter has a default, so Kotlin emits a no-argument constructor that
 * Gson can call; a key missing from the JSON then keeps its default, and fetchedTime records when
 * the object was built. The class is used through IMyEsamProductResponse and ICopyable.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ICopyable

/**
 * Six properties are var: hasBuyerRequest, noteId, remainSecondsForPay, itemName, price and
 * isSelected. They can change after parsing, unlike the rest.
 */
data class WaitingForPayResponse2(
    @SerializedName("auction_bid_count")
    val auctionBidCount: Int = 0,

    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0L,
    @SerializedName("bid_number")
    val bidNumber: Int = 0,
    @SerializedName("cat_id")
    val catId: Int = 0,
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("has_buyer_request")
    var hasBuyerRequest: Int = 0,
    @SerializedName("is_accepted")
    val isAccepted: Boolean = false,
    @SerializedName("is_auction")
    val isAuction: Boolean = false,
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
    @SerializedName("note_id")
    var noteId: Long = 0L,
    @SerializedName("old_price")
    val oldPrice: Int = 0,
    @SerializedName("remain_for_pay")
    val remainForPay: String = "",
    @SerializedName("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds")
    val remainSeconds: Int = 0,
    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_seconds_for_pay")
    var remainSecondsForPay: Long = 0L,
    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @SerializedName("seller_id")
    val sellerId: Int = 0,
    @SerializedName("start_time_int")
    val startTimeInt: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("winner_username")
    val winnerUsername: String = "",
    override val id: Long = 0L,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @SerializedName("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    override var isSelected: Boolean = false
) : IMyEsamProductResponse, ICopyable<WaitingForPayResponse2> {
    // The data-class copy() keeps every current value. Because all properties are numbers,
    // booleans or strings, setting isSelected or price on the copy leaves the original unchanged.
    override fun doCopy() = copy()
}
