package ir.zentevia.data.announcement.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.announcement.entity.AnnouncementModel

/**
 * Has no properties or functions of its own and serves to group the nested types under one name.
 */
class AnnouncementEntity {

    /**
     * Holds per-category counters. Some property names differ from their JSON keys:
     * "new_version_items" fills latestChanges, "notifications" fills notify and
     * "not_confirmed_auction" fills refusedAuction. Search by the JSON key when matching a server
     * field.
     */
    data class AnnouncementCount(
        @SerializedName("active_auctions")
        var activeAuctions: Int?,
        @SerializedName("delay_post_request")
        var delayPostRequest: Int?,
        @SerializedName("favorite_items")
        var favoriteItems: Int?,
        @SerializedName("favorite_sellers")
        var favoriteSellers: Int?,
        @SerializedName("following_search")
        var followingSearch: Int?,
        @SerializedName("lower_price_offer")
        var lowerPriceOffer: Int?,
        @SerializedName("lower_price_request")
        var lowerPriceRequest: Int?,
        @SerializedName("new_orders")
        var newOrders: Int?,
        @SerializedName("new_version_items")
        var latestChanges: Int?,
        @SerializedName("not_sent")
        var notSent: Int?,
        @SerializedName("notifications")
        var notify: Int?,
        @SerializedName("open_dispute")
        var openDispute: Int?,
        @SerializedName("orders")
        var orders: Int?,
        @SerializedName("payable_auction")
        var payableAuction: Int?,
        @SerializedName("payed_items")
        var payedItems: Int?,
        @SerializedName("private_items")
        var privateItems: Int?,
        @SerializedName("requestable_and_payable_auctions")
        var requestAndPayableAuctions: Int?,
        @SerializedName("selling_items")
        var sellingItems: Int?,
        @SerializedName("sold_items")
        var soldItems: Int?,
        @SerializedName("succesfull_buy")
        var successfulBuy: Int?,
        @SerializedName("succesfull_sell")
        var successfulSell: Int?,
        @SerializedName("unread_messages")
        var unreadMessages: Int?,
        @SerializedName("unsuccesfull_buy")
        var unsuccessfulBuy: Int?,
        @SerializedName("unsuccesfull_sell")
        var unsuccessfulSell: Int?,
        @SerializedName("waiting_dispute")
        var waitingDispute: Int?,
        @SerializedName("waiting_feedback")
        var waitingFeedback: Int?,
        @SerializedName("waiting_for_pay")
        var waitingForPay: Int?,
        @SerializedName("not_confirmed_auction")
        var refusedAuction: Int?,
    ) :
        ResponseObject<AnnouncementModel.AnnouncementCount> {

        // Copies each counter one to one into the domain object, and any counter missing from the
        // response becomes 0. The domain side therefore cannot tell an absent key from a real
        // zero. For example, a payload of {"orders": 3} yields orders = 3 and every other count 0.
        override fun toDomain() = AnnouncementModel.AnnouncementCount(
            activeAuctions = activeAuctions ?: 0,
            delayPostRequest = delayPostRequest ?: 0,
            favoriteItems = favoriteItems ?: 0,
            favoriteSellers = favoriteSellers ?: 0,
            followingSearch = followingSearch ?: 0,
            lowerPriceOffer = lowerPriceOffer ?: 0,
            lowerPriceRequest = lowerPriceRequest ?: 0,
            newOrders = newOrders ?: 0,
            latestChanges = latestChanges ?: 0,
            notSent = notSent ?: 0,
            notify = notify ?: 0,
            openDispute = openDispute ?: 0,
            orders = orders ?: 0,
            payableAuction = payableAuction ?: 0,
            payedItems = payedItems ?: 0,
            privateItems = privateItems ?: 0,
            requestAndPayableAuctions = requestAndPayableAuctions ?: 0,
            sellingItems = sellingItems ?: 0,
            soldItems = soldItems ?: 0,
            successfulBuy = successfulBuy ?: 0,
            successfulSell = successfulSell ?: 0,
            unreadMessages = unreadMessages ?: 0,
            unsuccessfulBuy = unsuccessfulBuy ?: 0,
            unsuccessfulSell = unsuccessfulSell ?: 0,
            waitingDispute = waitingDispute ?: 0,
            waitingFeedback = waitingFeedback ?: 0,
            waitingForPay = waitingForPay ?: 0,
            refusedAuction = refusedAuction ?: 0,

        )
    }

    /**
     * The property is named ids but serializes under the singular key "id", so ids 5 and 9 are
     * written as {"id":[5,9]}. Constructing it in Kotlin without arguments gives an empty list.
     */
    data class BodyRemoveAnnouncement(
            @SerializedName("id")
            val ids: List<Long> = emptyList()
    )

    data class AnnouncementListItem(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("notify_target_type_code")
        val targetType: Int?,
        @SerializedName("ref_user_id")
        val refUserId: Long?,
        @SerializedName("ref_username")
        val refUsername: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("body")
        val body: String?,
        @SerializedName("target")
        val target: String?,
        @SerializedName("is_read")
        var isRead: Boolean?,
        @SerializedName("time_text")
        val timeTitle: String?,
        @SerializedName("refer_pic")
        val pic: String?,
        @SerializedName("user_id")
        val userId: Long?,
        @SerializedName("time")
        val time: String?,
        @SerializedName("id_item")
        val productId: Long?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("id_shopping_cart")
        val shoppingCartId: Long?,
        @SerializedName("id_dispute")
        val disputeId: Long?,
        @SerializedName("id_message")
        val messageId: Long?,
    ) : ResponseObject<AnnouncementModel.AnnouncementListItem> {

        /**
         * Ids default to 0L, text fields to "", targetType to 0 and isRead to false. For example,
         * JSON lacking "id_dispute" gives disputeId = 0L, which is indistinguishable from an id
         * the server sent as 0.
         */
        override fun toDomain() =
            AnnouncementModel.AnnouncementListItem(
                id = id ?: 0L,
                date = date ?: "",
                targetType = targetType ?: 0,
                refUserId = refUserId ?: 0L,
                refUsername = refUsername ?: "",
                title = title ?: "",
                body = body ?: "",
                target = target ?: "",
                isRead = isRead ?: false,
                timeTitle = timeTitle ?: "",
                pic = pic ?: "",
                userId = userId ?: 0L,
                time = time ?: "",
                productId = productId ?: 0L,
                purPayItemId = purPayItemId ?: 0L,
                shoppingCartId = shoppingCartId ?: 0L,
                disputeId = disputeId ?: 0L,
                messageId = messageId ?: 0L,
            )
    }


    /**
     * The key "items_count" fills count. The result maps into a type nested under
     * AnnouncementModel.NewAnnouncementItem, not a top-level model.
     */
    data class NewAnnouncementAction(
        @SerializedName("title")
        val title: String?,
        @SerializedName("target")
        val target: String?,
        @SerializedName("items_count")
        val count: Int?
    ) : ResponseObject<AnnouncementModel.NewAnnouncementItem.NewAnnouncementAction> {

        /**
         * A missing title or target becomes "" and a missing count becomes 0. For example,
         * {"title":"x"} yields title "x", target "" and count 0.
         */
        override fun toDomain() =
            AnnouncementModel.NewAnnouncementItem.NewAnnouncementAction(
                title = title ?: "",
                target = target ?: "",
                count = count ?: 0
            )
    }
}
