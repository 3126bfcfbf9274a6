/*
 * Holds one tracked order item for the myEsam screens and is filled from JSON by Gson, with each
 * SerializedName giving the JSON key for its property. It meets the IMyEsamProductResponse
 * contract through the overridden id, fetchedTime, itemName, price, itemBigThumbUrl and
 * isSelected, and the ICopyable contract through doCopy. A few properties are var, such as the
 * delay flags, itemName, price and isSelected, so callers can change them after parsing.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ICopyable

/**
 * Properties without SerializedName, such as id, fetchedTime, price and isSelected, take their
 * JSON key from the property name. The key for purchaseStatusText is camelCase, unlike the
 * snake_case keys around it. fetchedTime, itemBigThumbUrl and isSelected have no default, so any
 * direct construction must pass them.
 */
data class TrackOrderResponse(
    @SerializedName("auction_bid_count")
    val auctionBidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixpriceId: Int = 0,
    @SerializedName("cat_id")
    val catId: Int = 0,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("date")
    val date: String = "",
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("dispute_id")
    val disputeId: Any? = Any(),
    @SerializedName("file_name")
    val fileName: String? = "",
    @SerializedName("has_delay_request")
    var hasDelayRequest: Boolean = false,
    @SerializedName("has_feedback")
    val hasFeedback: Boolean = false,
    @SerializedName("idpurpayitem")
    val purPayItemId: Long = 0L,
    @SerializedName("is_allowed_to_add_delay_time")
    var isAllowedToAddDelayTime: Boolean = false,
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
    @SerializedName("old_price")
    val oldPrice: Int = 0,
    @SerializedName("post_price")
    val postPrice: Int = 0,
    @SerializedName("post_receipt_number")
    val postReceiptNumber: String? = "",
    @SerializedName("post_remain_time")
    val postRemainTime: String = "",
    @SerializedName("post_type_id")
    val postTypeId: Int = 0,
    @SerializedName("purchase_status_code")
    val purchaseStatusCode: Int = 0,
    @SerializedName("purchaseStatusText")
    val purchaseStatusText: String = "",
    @SerializedName("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds")
    val remainSeconds: Int = 0,
    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @SerializedName("req_amount")
    val reqAmount: Int = 0,
    @SerializedName("seller_id")
    val sellerId: Long = 0L,
    @SerializedName("seller_username")
    val sellerUsername: String = "",
    @SerializedName("time")
    val time: String = "",
    @SerializedName("delayed_minutes")
    val delayInMinute: Long = 0L,
    override val id: Long = 0L,
    override val fetchedTime: Long,
    @SerializedName("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url")
    override val itemBigThumbUrl: String,
    override var isSelected: Boolean
) : IMyEsamProductResponse, ICopyable<TrackOrderResponse> {
    // The data class copy is shallow, so changing a var on the copy leaves the original alone, but
    // shared references such as disputeId point to the same object.
    override fun doCopy(): TrackOrderResponse {
        return this.copy()
    }

}
