/*
 * Holds one active auction entry from a server response, with Gson mapping the snake_case JSON
 * keys onto Kotlin properties. One pair of names differs in shape: the "post_payment_type" key
 * fills postType. The class serves callers through ICopyable and IMyEsamProductResponse. myBid,
 * itemName, price and isSelected are var, so a holder can change them in place, while doCopy hands
 * out a separate instance to change instead.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ICopyable

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor.
 * fetchedTime defaults to the clock time at construction. id, fetchedTime, price and isSelected
 * carry no SerializedName annotation, unlike the other fields.
 */
data class ActiveAuctionResponse(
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
    val catId: Int = 0,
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
    val isReqable: Boolean = false,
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
    var myBid: Int = 0,
    @SerializedName("old_price")
    val oldPrice: Int = 0,
    @SerializedName("post_price")
    val postPrice: Int = 0,
    @SerializedName("remain_seconds")
    val remainSeconds: Long = 0L,
    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_seconds_for_pay")
    val remainSecondsForPay: Int = 0,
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
    override val id: Long = 0L,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @SerializedName("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    @SerializedName("post_payment_type")
    val postType: Int = 0,
    override var isSelected: Boolean = false
) : ICopyable<ActiveAuctionResponse>, IMyEsamProductResponse {
    // The result is a shallow copy, but every property is a primitive or a String. Setting a var
    // on the copy, such as isSelected or myBid, therefore leaves the original unchanged, and the
    // reverse also holds.
    override fun doCopy(): ActiveAuctionResponse {
        // copy() with no arguments passes every current value through, fetchedTime included. The
        // default expression for fetchedTime does not run again, so the copy reports the same
        // fetch time as the original rather than the time of copying.
        return this.copy()
    }
}
