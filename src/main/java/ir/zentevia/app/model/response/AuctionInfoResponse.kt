/*
 * Holds one listed item's sale state (auction or fixed price, lock and sold flags, bid figures and
 * timing) as Gson decodes it from the server's JSON.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * uses, and any key missing from the JSON keeps 0, an empty string or false. Each SerializedName
 * binds a property to its server key, so properties can be renamed but keys must match exactly;
 * for example min_bid fills minValidPriceForAddingBid. End date and time stay unparsed strings.
 */
data class AuctionInfoResponse(
    @SerializedName("auction_bid_count")
    val bidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0,
    @SerializedName("cat_id")
    val catId: Long = 0,
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("end_time")
    val endTime: String = "",
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("is_auction")
    val isAuction: Boolean = false,
    @SerializedName("is_lock")
    val isLock: Boolean = false,
    @SerializedName("is_paskerayeh")
    val isPaskerayeh: Boolean = false,
    @SerializedName("is_sell_lock")
    val isSellLock: Boolean = false,
    @SerializedName("is_sold")
    val isSold: Boolean = false,
    @SerializedName("item_name")
    val itemName: String = "",
    @SerializedName("item_type")
    val itemType: Int = 0,
    @SerializedName("min_bid")
    val minValidPriceForAddingBid: Int = 0,
    @SerializedName("old_price")
    val oldPrice: Int = 0,
    @SerializedName("post_price")
    val postPrice: Int = 0,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("remain_seconds")
    val remainSeconds: Long = 0,
    @SerializedName("reserveprice")
    val reservePrice: Int = 0,
    @SerializedName("seller_id")
    val sellerId: Long = 0,
    @SerializedName("seller_is_lock")
    val sellerIsLock: Boolean = false,
    @SerializedName("user_bid_max")
    val userBidMax: Boolean = false,
    @SerializedName("user_max_bid_price")
    val userMaxBidPrice: Int = 0,
    @SerializedName("is_user_allow_to_set_bid_amount")
    val userSetBidPrice: Boolean = false
)
