/*
 * Holds one auction or fixed-price item for the presentation layer as a Kotlin data class that
 * implements the shared product-model interface and a copy contract; the few var fields, such as
 * selection, bid and name, can change after construction, and doCopy gives callers a separate
 * instance.
 */
package ir.zentevia.presentation.auctions.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

/**
 * postType comes after several defaulted parameters but has no default itself, so callers that
 * skip id, itemName, price or itemBigThumbUrl must pass postType by name.
 */
data class AuctionEntity (
    val addToBasketReqVisible: Boolean,
    val auctionBidCount: Int,
    val auctionEnded: Boolean,
    val auctionIsPayable: Boolean,
    val auctionOrFixPriceId: Long,
    val bidCount: Int,
    val buyerPaymentStatus: String?,
    val catId: Long,
    val categoryCode: Int,
    val categoryName: String?,
    val discountPercent: Int,
    val endDate: String?,
    val idStore: Int,
    val isAuction: Boolean,
    var isReqable: Boolean,
    val isSellerLock: Boolean,
    val isSold: Boolean,
    val isWinner: Boolean,
    val itemLink: String?,
    val itemSmallThumbUrl: String?,
    val itemType: Int,
    val mainImage: String?,
    var myBid: Int,
    val oldPrice: Int,
    val postPrice: Int,
    val remainSeconds: Long,
    val remainSecondsDiscount: Int,
    val remainSecondsForPay: Long,
    val remainTimeIsCritical: Boolean,
    val sellerId: Long,
    val sellerUsername: String?,
    val startTime: String?,
    val topBid: Int,

    override val id: Long = 0,
    override var itemName: String = "",
    override var price: Int = 0,

    override val itemBigThumbUrl: String = "",

    val postType: Int,

    override var isSelected: Boolean = false,
    override val fetchedTime: Long = System.currentTimeMillis()
): IMyEsamProductModel, ICopyable<AuctionEntity> {
    /**
     * The data-class copy is shallow and keeps the current fetchedTime rather than re-reading the
     * clock, so a copy has the same age and its own var fields.
     */
    override fun doCopy(): AuctionEntity = this.copy()


}
