/*
 * Holds one unsold listing for a seller, read from a server JSON response where each annotated
 * field takes its value from the named JSON key. Fields without an annotation (id, fetchedTime,
 * price, isSelected) match on the property name itself. The class plugs into the shared
 * product-response interface, so common list code can treat it like the other product types. That
 * code can ask whether an item may be selected and can duplicate it through the copy interface.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ICopyable

/**
 * fetchedTime is the only constructor parameter without a default, so any direct construction must
 * supply it. noteId, itemName, price and isSelected are var and can be changed after parsing.
 */
data class UnsuccessfulSellResponse(
    @SerializedName("auction_bid_count")
    val auctionBidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0,
    @SerializedName("bid_number")
    val bidNumber: Int = 0,
    @SerializedName("cat_id")
    val catId: Int = 0,
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("end_date_all")
    val endDateAll: String = "",
    @SerializedName("id_purpayitem")
    val purPayItemId: Long = 0,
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
    @SerializedName("last_bid")
    val lastBid: Int = 0,
    @SerializedName("lock")
    val lock: Boolean = false,
    @SerializedName("main_image")
    val mainImage: String = "",
    @SerializedName("note_id")
    var noteId: Long = 0,
    @SerializedName("number_of_view")
    val numberOfView: Int = 0,
    @SerializedName("old_price")
    val oldPrice: Int = 0,
    @SerializedName("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds")
    val remainSeconds: Int = 0,
    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @SerializedName("reserveprice")
    val reservePrice: Int = 0,
    @SerializedName("seller_id")
    val sellerId: Int = 0,
    @SerializedName("ssrefund")
    val ssrefund: String = "",
    @SerializedName("start_price_ifa")
    val startPriceIfa: Int = 0,
    @SerializedName("start_time_int_all")
    val startTimeIntAll: String = "",
    @SerializedName("winner_username")
    val winnerUsername: String = "",
    override val id: Long = 0,
    override val fetchedTime: Long,
    @SerializedName("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    override var isSelected: Boolean = false,
) : IMyEsamProductResponse, ICopyable<UnsuccessfulSellResponse> {
    // Selection follows only the lock flag: a listing with lock = true returns false here, and one
    // with lock = false returns true.
    override fun isSelectable(): Boolean =
        !lock

    // The data-class copy() carries over every field, including the current isSelected and noteId.
    // Changing a var field on the returned copy later leaves this instance as it was.
    override fun doCopy(): UnsuccessfulSellResponse = copy()
}
