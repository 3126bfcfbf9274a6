package ir.zentevia.data.auction.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.entity.AuctionSellerModel

/**
 * Serves only as a namespace for the nested types and holds no state of its own.
 */
class AuctionSellerEntity {

    /**
     * Describes one item row; itemName and price are var, so they can be reassigned after parsing,
     * unlike the other fields.
     */
    data class ItemReject(
        @SerializedName("seller_id")
        val sellerId : Long?,
        @SerializedName("winner_username")
        val winnerUsername : String?,
        @SerializedName("bid_number")
        val bidNumber : Int?,
        @SerializedName("has_buyer_request")
        val hasRequest : Boolean?,
        @SerializedName("is_accepted")
        val isAccepted : Boolean?,
        @SerializedName("reserve_price")
        val reservePrice : Int?,
        @SerializedName("end_date_time")
        val endDateTime : String?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId : Long?,
        @SerializedName("id")
        val id : Long?,
        @SerializedName("item_name")
        var itemName : String?,
        @SerializedName("price")
        var price : Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl : String?,
    ) : ResponseObject<AuctionSellerModel.ItemReject> {

        /**
         * Arguments are passed by position, so their order must match the constructor of
         * AuctionSellerModel.ItemReject; swapping two same-typed fields such as sellerId and id
         * would still compile and silently exchange their values.
         */
        override fun toDomain(): AuctionSellerModel.ItemReject {
            return AuctionSellerModel.ItemReject(
                sellerId ?: 0,
                winnerUsername ?: "",
                bidNumber ?: 0,
                hasRequest ?: false,
                isAccepted ?: false,
                reservePrice ?: 0,
                endDateTime ?: "",
                auctionOrFixPriceId ?: 0,
                id ?: 0,
                itemName ?: "",
                price ?: 0,
                itemBigThumbUrl ?: "",
            )
        }
    }

    /**
     * Describes one auction or fixed-price listing; for example "min_bid" fills
     * minValidPriceForAddingBid and "is_user_allow_to_set_bid_amount" fills userSetBidPrice.
     */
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

        // Maps into AuctionModel.Info, not a seller model, and uses named arguments so field order
        // doesn't matter; a payload holding only "id": 7 yields id 7, remainSeconds 0, isSold
        // false and an empty itemName.
        override fun toDomain(): AuctionModel.Info =
           AuctionModel.Info(
                bidCount = bidCount ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                catId = catId ?: 0,
                discountPercent = discountPercent ?: 0,
                endDate = endDate ?: "",
                endTime = endTime ?: "",
                id = id ?: 0,
                isAuction = isAuction ?: false,
                isLock = isLock ?: false,
                isPaskerayeh = isPaskerayeh ?: false,
                isSellLock = isSellLock ?: false,
                isSold = isSold ?: false,
                itemName = itemName ?: "",
                itemType = itemType ?: 0,
                minValidPriceForAddingBid = minValidPriceForAddingBid ?: 0,
                oldPrice = oldPrice ?: 0,
                postPrice = postPrice ?: 0,
                price = price ?: 0,
                remainSeconds = remainSeconds ?: 0,
                reservePrice = reservePrice ?: 0,
                sellerId = sellerId ?: 0,
                sellerIsLock = sellerIsLock ?: false,
                userBidMax = userBidMax ?: false,
                userMaxBidPrice = userMaxBidPrice ?: 0,
                userSetBidPrice = userSetBidPrice ?: false,
            )

    }

    /**
     * Carries a reserve-price confirmation for one listing; its non-null fields serialize under
     * the keys idAuctionOrFixPrice and reserveConfirm, which are camelCase unlike the snake_case
     * response keys.
     */
    data class BodyVerifyAuction(
        @SerializedName("idAuctionOrFixPrice")
        var auctionOrFixPriceId : Long,
        @SerializedName("reserveConfirm")
        var isVerified : Boolean
    )
}
