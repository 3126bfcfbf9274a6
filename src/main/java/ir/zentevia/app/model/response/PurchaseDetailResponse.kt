/*
 * Holds the details of one purchased item as Gson parses them from a JSON response: price and
 * discount, auction state, remaining times, feedback and seller. SerializedName binds each
 * property to its snake_case key, and the class inherits whatever BaseMyEsamProductResponse
 * declares.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.response.myEsam.BaseMyEsamProductResponse

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. A key missing from the JSON then keeps its default: zero for numbers, false for
 * flags and an empty string for text. Only id_purpayitem is read as a Long, and the other ids are
 * Int.
 */
data class PurchaseDetailResponse(

    @SerializedName("auction_bid_count")
    val auctionBidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixpriceId: Int = 0,
    @SerializedName("cat_id")
    val catId: Int = 0,
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("feedback_description")
    val feedbackDescription: String = "",
    @SerializedName("feedback_score")
    val feedbackScore: Int = 0,
    @SerializedName("has_feedback")
    val hasFeedback: Boolean = false,
    @SerializedName("id_purchaser")
    val idPurchaser: Int = 0,
    @SerializedName("id_purpayitem")
    val purPayItemId: Long = 0,
    @SerializedName("is_allowed_to_save_feedback")
    val isAllowedToSaveFeedback: Boolean = false,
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
    @SerializedName("number_of_item")
    val numberOfItem: Int = 0,
    @SerializedName("old_price")
    val oldPrice: Int = 0,
    @SerializedName("purchase_date")
    val purchaseDate: String = "",
    @SerializedName("ready_to_ship_date")
    val readyToShipDate: String = "",
    @SerializedName("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds")
    val remainSeconds: Int = 0,
    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @SerializedName("seller_id")
    val sellerId: Int = 0,
    @SerializedName("seller_username")
    val sellerUsername: String = ""
):BaseMyEsamProductResponse()
