package ir.zentevia.core.model

/**
 * Holds the counters shown for the user's announcements.
 */
data class AnnouncementCountEntity (
    var activeAuctions: Int,
    var delayPostRequest: Int,
    var favoriteItems: Int,
    var favoriteSellers: Int,
    var followingSearch: Int,
    var lowerPriceOffer: Int,
    var lowerPriceRequest: Int,
    var newOrders: Int,
    var latestChanges: Int,
    var notSent: Int,
    var notify: Int,
    var openDispute: Int,
    var orders: Int,
    var payableAuction: Int,
    var payedItems: Int,
    var privateItems: Int,
    var requestAndPayableAuctions: Int,
    var sellingItems: Int,
    var soldItems: Int,
    var successfulBuy: Int,
    var successfulSell: Int,
    var unreadMessages: Int,
    var unsuccessfulBuy: Int,
    var unsuccessfulSell: Int,
    var waitingDispute: Int,
    var waitingFeedback: Int,
    var waitingForPay: Int,
    var refusedAuction: Int,
    var esamWage: Int)
