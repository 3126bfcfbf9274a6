package ir.zentevia.data.auction.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.auction.entity.AuctionModel

/**
 * Holds no members of its own; it only groups the nested classes, which callers reach as
 * AuctionEntity.Info, AuctionEntity.Item and so on.
 */
class AuctionEntity {
    data class BodySubmitBid(
        @SerializedName("bid_price")
        var price: Int,
        @SerializedName("id_auction_or_fixprice")
        var auctionOrFixPriceId: Long,
        @SerializedName("id_item")
        var id: Long,
        @SerializedName("id_seller")
        var sellerId: Long
    )

    /**
     * Outgoing body that pairs a bid with a purpay item. registerVia defaults to 2, so a caller
     * that passes only the two ids still sends register_via with the value 2.
     */
    data class BodyBidToUser(
        @SerializedName("id_bid")
        val bidId: Long,
        @SerializedName("id_purpayItem")
        val purPayItemId: Long,
        @SerializedName("register_via")
        val registerVia: Int = 2
    )

    data class Info(
        @SerializedName("auction_bid_count")
        val bidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long?,
        @SerializedName("cat_id")
        val catId: Long?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_lock")
        val isLock: Boolean?,
        @SerializedName("is_paskerayeh")
        val isPaskerayeh: Boolean?,
        @SerializedName("is_sell_lock")
        val isSellLock: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("item_name")
        val itemName: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("min_bid")
        val minValidPriceForAddingBid: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("post_price")
        val postPrice: Int?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Long?,
        @SerializedName("reserveprice")
        val reservePrice: Int?,
        @SerializedName("seller_id")
        val sellerId: Long?,
        @SerializedName("seller_is_lock")
        val sellerIsLock: Boolean?,
        @SerializedName("user_bid_max")
        val userBidMax: Boolean?,
        @SerializedName("user_max_bid_price")
        val userMaxBidPrice: Int?,
        @SerializedName("is_user_allow_to_set_bid_amount")
        val userSetBidPrice: Boolean?
    ) : ResponseObject<AuctionModel.Info> {
        // Arguments are passed by position, so their order must follow the AuctionModel.Info
        // constructor. Swapping two Int values such as oldPrice and postPrice would still compile
        // but would silently mix the prices.
        override fun toDomain(): AuctionModel.Info {
            // Defaults erase the difference between missing and zero. A response with no
            // remain_seconds key gives remainSeconds 0L, and one with no min_bid gives a minimum
            // bid of 0, exactly as if the server had sent those values.
            return AuctionModel.Info(
                bidCount ?: 0,
                auctionOrFixPriceId ?: 0,
                catId ?: 0,
                discountPercent ?: 0,
                endDate ?: "",
                endTime ?: "",
                id ?: 0,
                isAuction ?: false,
                isLock ?: false,
                isPaskerayeh ?: false,
                isSellLock ?: false,
                isSold ?: false,
                itemName ?: "",
                itemType ?: 0,
                minValidPriceForAddingBid ?: 0,
                oldPrice ?: 0,
                postPrice ?: 0,
                price ?: 0,
                remainSeconds ?: 0L,
                reservePrice ?: 0,
                sellerId ?: 0,
                sellerIsLock ?: false,
                userBidMax ?: false,
                userMaxBidPrice ?: 0,
                userSetBidPrice ?: false
            )

        }
    }

    /**
     * One entry of a followed-auctions list. It carries three separate ids: followingAuctionId,
     * id, and auctionId, which is read from auction_or_fixprice_id. Keep them apart when mapping.
     */
    data class Following(
        @SerializedName("auction_bid_count")
        var bidCount: Int?,
        @SerializedName("number_of_view")
        var numberOfView: Int?,
        @SerializedName("remain_seconds")
        var remainSeconds: Long?,
        @SerializedName("following_auction_id")
        var followingAuctionId: Long?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("auction_or_fixprice_id")
        val auctionId: Long?
    ) : ResponseObject<AuctionModel.Following> {
        /**
         * Long fields fall back to 0L and Int fields to 0, so a null followingAuctionId and a real
         * id of 0 look the same in the domain model.
         */
        override fun toDomain(): AuctionModel.Following {
            return AuctionModel.Following(
                bidCount ?: 0,
                numberOfView ?: 0,
                remainSeconds ?: 0L,
                followingAuctionId ?: 0L,
                id ?: 0L,
                itemName ?: "",
                price ?: 0,
                itemBigThumbUrl ?: "",
                auctionId ?: 0L
            )
        }
    }

    /**
     * The fullest item record, including buyer-side state such as my_bid, is_winner and the
     * payment status. auction_bid_count and bid_count are read into two separate fields,
     * auctionBidCount and bidCount. The key post_payment_type is read into postType.
     */
    data class Item(
        @SerializedName("add_to_basket_req_visible")
        val addToBasketReqVisible: Boolean?,
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_ended")
        val auctionEnded: Boolean?,
        @SerializedName("auction_is_payable")
        val auctionIsPayable: Boolean?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long?,
        @SerializedName("bid_count")
        val bidCount: Int?,
        @SerializedName("buyer_paymnet_status")
        val buyerPaymentStatus: String?,
        @SerializedName("cat_id")
        val catId: Long?,
        @SerializedName("category_code")
        val categoryCode: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("id_store")
        val idStore: Int?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_reqable")
        val isReqable: Boolean?,
        @SerializedName("is_seller_lock")
        val isSellerLock: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("is_winner")
        val isWinner: Boolean?,
        @SerializedName("item_link")
        val itemLink: String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("main_image")
        val mainImage: String?,
        @SerializedName("my_bid")
        var myBid: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("post_price")
        val postPrice: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Long?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_seconds_for_pay")
        val remainSecondsForPay: Long?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("seller_id")
        val sellerId: Long?,
        @SerializedName("seller_username")
        val sellerUsername: String?,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("top_bid")
        val topBid: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("post_payment_type")
        val postType: Int?
    ) : ResponseObject<AuctionModel.Item> {
        // Passes 38 positional arguments in the order of the AuctionModel.Item constructor. The
        // blank lines inside the call only group the arguments and have no effect on the result.
        override fun toDomain(): AuctionModel.Item {
            // When both top_bid and my_bid are absent, topBid and myBid each become 0. Any
            // comparison between them on the domain side then sees equal values.
            return AuctionModel.Item(
                addToBasketReqVisible ?: false,
                auctionBidCount ?: 0,
                auctionEnded ?: false,
                auctionIsPayable ?: false,
                auctionOrFixPriceId ?: 0L,

                bidCount ?: 0,
                buyerPaymentStatus ?: "",
                catId ?: 0L,
                categoryCode ?: 0,
                categoryName ?: "",

                discountPercent ?: 0,
                endDate ?: "",
                idStore ?: 0,
                isAuction ?: false,
                isReqable ?: false,

                isSellerLock ?: false,
                isSold ?: false,
                isWinner ?: false,
                itemLink ?: "",
                itemSmallThumbUrl ?: "",

                itemType ?: 0,
                mainImage ?: "",
                myBid ?: 0,
                oldPrice ?: 0,
                postPrice ?: 0,

                remainSeconds ?: 0L,
                remainSecondsDiscount ?: 0,
                remainSecondsForPay ?: 0L,
                remainTimeIsCritical ?: false,
                sellerId ?: 0,

                sellerUsername ?: "",
                startTime ?: "",
                topBid ?: 0,

                id ?: 0L,
                itemName ?: "",
                price ?: 0,
                itemBigThumbUrl ?: "",
                postType ?: 0
            )
        }
    }


    /**
     * One row of a bid history. The displayed amount comes from bidpriceshow, and the row keeps
     * id, uId and bidId as three distinct ids.
     */
    data class ItemListBid(
        @SerializedName("biddate")
        val date: String?,
        @SerializedName("bidderusername")
        val username: String?,
        @SerializedName("bidpriceshow")
        val price: Int?,
        @SerializedName("bidtime")
        val time: String?,
        @SerializedName("fbscoretotal")
        val score: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("iditem")
        val itemId: Long?,
        @SerializedName("isautobidding")
        val isAutoBid: Boolean?,
        @SerializedName("show_offer")
        val showOffer: Boolean?,
        @SerializedName("itemname")
        val itemName: String?,
        @SerializedName("sellerusername")
        val sellerUsername: String?,
        @SerializedName("transactionended")
        val isTransactionEnded: Boolean?,
        @SerializedName("uid")
        val uId: Long?,
        @SerializedName("id_bid")
        val bidId: Long?,
        @SerializedName("star_icon")
        val iconStar: String?
    ) : ResponseObject<AuctionModel.ItemListBid> {
        /**
         * Follows the same rule as the other mappers. For example, a row missing isautobidding,
         * biddate and star_icon maps to isAutoBid false, an empty date and an empty iconStar.
         */
        override fun toDomain(): AuctionModel.ItemListBid {
            return AuctionModel.ItemListBid(
                date ?: "",
                username ?: "",
                price ?: 0,
                time ?: "",
                score ?: 0,
                id ?: 0,
                itemId ?: 0,
                isAutoBid ?: false,
                showOffer ?: false,
                itemName ?: "",
                sellerUsername ?: "",
                isTransactionEnded ?: false,
                uId ?: 0,
                bidId ?: 0,
                iconStar ?: ""
            )
        }
    }
}
