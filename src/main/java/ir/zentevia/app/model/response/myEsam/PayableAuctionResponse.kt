/*
 * Holds one item record decoded from JSON by Gson. Each @SerializedName maps a snake_case key onto
 * a constructor property, and the unannotated properties (id, fetchedTime, price, isSelected)
 * match keys by their own names. The overridden properties satisfy IMyEsamProductResponse, and
 * ICopyable is met by returning a data-class copy, so callers can change the mutable fields on a
 * duplicate without touching the original.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.ICopyable

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor. Gson can
 * then build the object and keep these defaults for keys absent from the JSON. Unless the JSON
 * supplies fetchedTime, it holds the clock reading taken at construction.
 */
data class PayableAuctionResponse(
    @SerializedName("add_to_basket_req_visible")
    val addToBasketReqVisible: Boolean = false,
    @SerializedName("auction_bid_count")
    val auctionBidCount: Int = 0,
    @SerializedName("auction_ended")
    val auctionEnded: Boolean = false,
    @SerializedName("auction_is_payable")
    val auctionIsPayable: Boolean = false,
    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0,
    @SerializedName("bid_count")
    val bidCount: Int = 0,
    @SerializedName("buyer_paymnet_status")
    val buyerPaymnetStatus: String = "",
    @SerializedName("cat_id")
    val catId: Long = 0,
    @SerializedName("category_code")
    val categoryCode: Int = 0,
    @SerializedName("category_name")
    val categoryName: String = "",
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("id_store")
    val idStore: Int = 0,
    @SerializedName("is_auction")
    val isAuction: Boolean = false,
    @SerializedName("is_reqable")
    var isReqable: Boolean = false,
    @SerializedName("is_seller_lock")
    val isSellerLock: Boolean = false,
    @SerializedName("is_sold")
    val isSold: Boolean = false,
    @SerializedName("is_winner")
    val isWinner: Boolean = false,
    @SerializedName("item_link")
    val itemLink: String = "",
    @SerializedName("item_small_thumb_url")
    val itemSmallThumbUrl: String = "",
    @SerializedName("item_type")
    val itemType: Int = 0,
    @SerializedName("main_image")
    val mainImage: String = "",
    @SerializedName("my_bid")
    val myBid: Int = 0,
    @SerializedName("old_price")
    val oldPrice: Int = 0,
    @SerializedName("post_price")
    val postPrice: Int = 0,
    @SerializedName("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds")
    val remainSeconds: Int = 0,
    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_seconds_for_pay")
    val remainSecondsForPay: Long = 0,
    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @SerializedName("seller_id")
    val sellerId: Long = 0,
    @SerializedName("seller_username")
    val sellerUsername: String = "",
    @SerializedName("start_time")
    val startTime: String = "",
    @SerializedName("top_bid")
    val topBid: Int = 0,
    override val id: Long = 0,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @SerializedName("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    override var isSelected: Boolean = false

) : IMyEsamProductResponse, ICopyable<PayableAuctionResponse> {
    // copy() carries every current value over, including fetchedTime, so a duplicate keeps the
    // original timestamp instead of taking a new one. Later edits to itemName, price, isReqable or
    // isSelected on either object do not reach the other.
    override fun doCopy(): PayableAuctionResponse {
        return copy()
    }
}
