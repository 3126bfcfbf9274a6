package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c
import ir.zentevia.app.model.ICopyable

data class WaitingForPayResponse2(
    @c("auction_bid_count")
    val auctionBidCount: Int = 0,

    @c("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0L,
    @c("bid_number")
    val bidNumber: Int = 0,
    @c("cat_id")
    val catId: Int = 0,
    @c("discount_percent")
    val discountPercent: Int = 0,
    @c("end_date")
    val endDate: String = "",
    @c("has_buyer_request")
    var hasBuyerRequest: Int = 0,
    @c("is_accepted")
    val isAccepted: Boolean = false,
    @c("is_auction")
    val isAuction: Boolean = false,
    @c("is_sold")
    val isSold: Boolean = false,
    @c("item_link")
    val itemLink: String = "",
    @c("item_small_thumb_url")
    val itemSmallThumbUrl: String = "",
    @c("item_type")
    val itemType: Int = 0,
    @c("main_image")
    val mainImage: String = "",
    @c("note_id")
    var noteId: Long = 0L,
    @c("old_price")
    val oldPrice: Int = 0,
    @c("remain_for_pay")
    val remainForPay: String = "",
    @c("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @c("remain_seconds")
    val remainSeconds: Int = 0,
    @c("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @c("remain_seconds_for_pay")
    var remainSecondsForPay: Long = 0L,
    @c("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @c("seller_id")
    val sellerId: Int = 0,
    @c("start_time_int")
    val startTimeInt: Int = 0,
    @c("type")
    val type: String = "",
    @c("winner_username")
    val winnerUsername: String = "",
    override val id: Long = 0L,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @c("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @c("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    override var isSelected: Boolean = false
) : IMyEsamProductResponse, ICopyable<WaitingForPayResponse2> {
    // copy() passes the current values, so the copy keeps this object's fetchedTime instead of
    // reading the clock again. The copy is shallow, but its var fields can be reassigned without
    // changing this instance.
    override fun doCopy() = copy()
}
