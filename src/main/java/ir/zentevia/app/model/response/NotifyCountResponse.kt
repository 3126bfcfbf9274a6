/*
 * Holds the per-category counts the server returns in one JSON object. Gson fills each Kotlin
 * property from the snake_case key in its @SerializedName annotation. The annotation strings must
 * match the server's keys character for character, spelling included, while the Kotlin names can
 * be renamed freely. Several names differ from their keys, for example new_version_items feeds
 * latestChanges and ticket_response feeds supportRequests.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor that Gson can use, so a key absent from the JSON leaves its count at 0 rather than
 * failing.
 */
data class NotifyCountResponse(
    @SerializedName("active_auctions")
    var activeAuctions: Int = 0,
    @SerializedName("delay_post_request")
    var delayPostRequest: Int = 0,
    @SerializedName("favorite_items")
    var favoriteItems: Int = 0,
    @SerializedName("favorite_sellers")
    var favoriteSellers: Int = 0,
    @SerializedName("following_search")
    var followingSearch: Int = 0,
    @SerializedName("lower_price_offer")
    var lowerPriceOffer: Int = 0,
    @SerializedName("lower_price_request")
    var lowerPriceRequest: Int = 0,
    @SerializedName("new_orders")
    var newOrders: Int = 0,
    @SerializedName("new_version_items")
    var latestChanges: Int = 0,
    @SerializedName("not_sent")
    var notSent: Int = 0,
    @SerializedName("notifications")
    var notify: Int = 0,
    @SerializedName("open_dispute")
    var openDispute: Int = 0,
    @SerializedName("orders")
    var orders: Int = 0,
    @SerializedName("payable_auction")
    var payableAuction: Int = 0,
    @SerializedName("payed_items")
    var payedItems: Int = 0,
    @SerializedName("private_items")
    var privateItems: Int = 0,
    @SerializedName("requestable_and_payable_auctions")
    var requestAndPayableAuctions: Int = 0,
    @SerializedName("selling_items")
    var sellingItems: Int = 0,
    @SerializedName("sold_items")
    var soldItems: Int = 0,
    @SerializedName("succesfull_buy")
    var successfulBuy: Int = 0,
    @SerializedName("succesfull_sell")
    var successfulSell: Int = 0,
    @SerializedName("unread_messages")
    var unreadMessages: Int = 0,
    @SerializedName("unsuccesfull_buy")
    var unsuccessfulBuy: Int = 0,
    @SerializedName("unsuccesfull_sell")
    var unsuccessfulSell: Int = 0,
    @SerializedName("waiting_dispute")
    var waitingDispute: Int = 0,
    @SerializedName("waiting_feedback")
    var waitingFeedback: Int = 0,
    @SerializedName("waiting_for_pay")
    var waitingForPay: Int = 0,
    @SerializedName("not_confirmed_auction")
    var refusedAuction: Int = 0,
    @SerializedName("ticket_response")
    var supportRequests: Int = 0
)
