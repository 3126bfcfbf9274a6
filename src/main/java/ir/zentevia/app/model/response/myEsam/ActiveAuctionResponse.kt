package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c
import ir.zentevia.app.model.ICopyable

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor.
 * fetchedTime defaults to the clock time at construction. id, fetchedTime, price and isSelected
 * carry no c annotation, unlike the other fields.
 */
data class ActiveAuctionResponse(
    @c("add_to_basket_req_visible")
    val addToBasketReqVisible: Boolean = false,
    @c("auction_bid_count")
    val auctionBidCount: Int = 0,
    @c("auction_ended")
    val auctionEnded: Boolean = false,
    @c("auction_is_payable")
    val auctionIsPayable: Boolean = false,
    @c("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0,
    @c("bid_count")
    val bidCount: Int = 0,
    @c("buyer_paymnet_status")
    val buyerPaymnetStatus: String = "",
    @c("cat_id")
    val catId: Int = 0,
    @c("category_code")
    val categoryCode: Int = 0,
    @c("category_name")
    val categoryName: String = "",
    @c("discount_percent")
    val discountPercent: Int = 0,
    @c("end_date")
    val endDate: String = "",
    @c("id_store")
    val idStore: Int = 0,
    @c("is_auction")
    val isAuction: Boolean = false,
    @c("is_reqable")
    val isReqable: Boolean = false,
    @c("is_seller_lock")
    val isSellerLock: Boolean = false,
    @c("is_sold")
    val isSold: Boolean = false,
    @c("is_winner")
    val isWinner: Boolean = false,
    @c("item_link")
    val itemLink: String = "",
    @c("item_small_thumb_url")
    val itemSmallThumbUrl: String = "",
    @c("item_type")
    val itemType: Int = 0,
    @c("main_image")
    val mainImage: String = "",
    @c("my_bid")
    var myBid: Int = 0,
    @c("old_price")
    val oldPrice: Int = 0,
    @c("post_price")
    val postPrice: Int = 0,
    @c("remain_seconds")
    val remainSeconds: Long = 0L,
    @c("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @c("remain_seconds_for_pay")
    val remainSecondsForPay: Int = 0,
    @c("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @c("seller_id")
    val sellerId: Long = 0,
    @c("seller_username")
    val sellerUsername: String = "",
    @c("start_time")
    val startTime: String = "",
    @c("top_bid")
    val topBid: Int = 0,
    override val id: Long = 0L,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @c("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @c("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    @c("post_payment_type")
    val postType: Int = 0,
    override var isSelected: Boolean = false
) : ICopyable<ActiveAuctionResponse>, IMyEsamProductResponse {
    // copy() keeps every current value, including fetchedTime and isSelected, rather than
    // re-applying defaults. All fields are primitives or immutable Strings, so changing the copy's
    // vars (myBid, itemName, price, isSelected) leaves the original unchanged.
    override fun doCopy(): ActiveAuctionResponse {
        return this.copy()
    }
}
