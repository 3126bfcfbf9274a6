/*
 * Holds plain data classes for auction items, bids, bid lists and followed auctions, nested inside
 * one holder class and grouped by region markers labelled body, response and paginate. The classes
 * share no state and call no methods on each other. Only BodyListBid has a default value: pageSize
 * is 50 unless the caller passes another value.
 */
package ir.zentevia.domain.auction.entity

/**
 * AuctionModel has no members of its own, so the nested classes need no instance of it and are
 * built as AuctionModel.Item(...) and so on.
 */
class AuctionModel {

    //region body
    data class BodyPayAuction(
        val id: Long,
        val position: Int,
    )

    /**
     * Every property is a var, so a request can be changed after it is built. Equality and
     * hashCode follow the current values, so changing a field after storing the object in a
     * hash-based set or map breaks lookups for it.
     */
    data class BodySubmitBid(
        var price: Int,
        var auctionOrFixPriceId: Long,
        var id: Long,
        var sellerId: Long,
    )

    //endregion

    //region response
    data class Info(
        val bidCount: Int,
        val auctionOrFixPriceId: Long,
        val catId: Long,
        val discountPercent: Int,
        val endDate: String,
        val endTime: String,
        val id: Long,
        val isAuction: Boolean,
        val isLock: Boolean,
        val isPaskerayeh: Boolean,
        val isSellLock: Boolean,
        val isSold: Boolean,
        val itemName: String,
        val itemType: Int,
        val minValidPriceForAddingBid: Int,
        val oldPrice: Int,
        val postPrice: Int,
        val price: Int,
        val remainSeconds: Long,
        val reservePrice: Int,
        val sellerId: Long,
        val sellerIsLock: Boolean,
        val userBidMax: Boolean,
        val userMaxBidPrice: Int,
        val userSetBidPrice: Boolean
    )

    /**
     * Only myBid, itemName and price can be reassigned. Every property is non-nullable with no
     * default, so each one must be given when constructing.
     */
    data class Item(
        val addToBasketReqVisible: Boolean,
        val auctionBidCount: Int,
        val auctionEnded: Boolean,
        val auctionIsPayable: Boolean,
        val auctionOrFixPriceId: Long,
        val bidCount: Int,
        val buyerPaymentStatus: String,
        val catId: Long,
        val categoryCode: Int,
        val categoryName: String,
        val discountPercent: Int,
        val endDate: String,
        val idStore: Int,
        val isAuction: Boolean,
        val isReqable: Boolean,
        val isSellerLock: Boolean,
        val isSold: Boolean,
        val isWinner: Boolean,
        val itemLink: String,
        val itemSmallThumbUrl: String,
        val itemType: Int,
        val mainImage: String,
        var myBid: Int,
        val oldPrice: Int,
        val postPrice: Int,
        val remainSeconds: Long,
        val remainSecondsDiscount: Int,
        val remainSecondsForPay: Long,
        val remainTimeIsCritical: Boolean,
        val sellerId: Long,
        val sellerUsername: String,
        val startTime: String,
        val topBid: Int,
        val id: Long,
        var itemName: String,
        var price: Int,
        val itemBigThumbUrl: String,
        val postType: Int
    )

    /**
     * All properties are val, so a changed entry must come from copy().
     */
    data class ItemListBid(
        val date: String,
        val username: String,
        val price: Int,
        val time: String,
        val score: Int,
        val id: Long,
        val itemId: Long,
        val isAutoBid: Boolean,
        val showOffer: Boolean,
        val itemName: String,
        val sellerUsername: String,
        val isTransactionEnded: Boolean,
        val uId: Long,
        val bidId: Long,
        val iconStar: String
    )

    /**
     * The counters, remainSeconds, followingAuctionId, itemName and price are mutable, and
     * equality covers all nine fields. Two objects with the same id therefore stop being equal
     * once, for example, bidCount changes on one of them.
     */
    data class Following(
        var bidCount: Int,
        var numberOfView: Int,
        var remainSeconds: Long,
        var followingAuctionId: Long,
        val id: Long,
        var itemName: String,
        var price: Int,
        val itemBigThumbUrl: String,
        val auctionId: Long
    )
    //endregion

    //region paginate
    data class BodyListBid(
        val auctionOrFixPriceId: Long,
        val pageNumber: Int,
        val pageSize : Int =50
    )
    //endregion


    data class BodyBidToUser(
        val bidId: Long,
        val purPayItemId: Long,
    )
}
