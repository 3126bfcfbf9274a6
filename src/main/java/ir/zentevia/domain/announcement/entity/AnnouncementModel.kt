/*
 * Holds plain data shapes for announcements, with no logic of their own. Two request bodies carry
 * ids, either one id with an integer position or a list of ids. A list row, a set of per-category
 * counters and a payload pairing actions with rows come next.
 */
package ir.zentevia.domain.announcement.entity

/**
 * Only serves as a namespace, so each shape is referenced as AnnouncementModel.Name.
 */
class AnnouncementModel {

    data class BodyUpdateAnnouncement(
        val id: Long,
        val position: Int,
    )

    /**
     * An empty ids list is a valid value here.
     */
    data class BodyRemoveAnnouncement(
        val ids: List<Long>
    )

    /**
     * isRead is the only var, so a row's read flag can be flipped in place; since data-class
     * equality includes it, toggling changes equals and hashCode.
     */
    data class AnnouncementListItem(
        val id: Long,
        val date: String,
        val targetType: Int,
        val refUserId: Long,
        val refUsername: String,
        val title: String,
        val body: String,
        val target: String,
        var isRead: Boolean,
        val timeTitle: String,
        val pic: String,
        val userId: Long,
        val time: String,
        val productId: Long,
        val purPayItemId: Long,
        val shoppingCartId: Long,
        val disputeId: Long,
        val messageId: Long,
    )

    /**
     * Every counter is a mutable Int, so one instance can be adjusted in place instead of copied.
     */
    data class AnnouncementCount(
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
    )

    /**
     * New announcements together with their actions
     */
    data class NewAnnouncementItem(
        val actions: List<NewAnnouncementAction>,
        val items: List<AnnouncementListItem>
    ) {
        // Each action pairs a title and target string with an Int count.
        data class NewAnnouncementAction(
            val title: String,
            val target: String,
            val count: Int
        )
    }

}
