/*
 * Holds one seller-side discount listing as a data class that implements the shared product-model
 * and copy contracts. Most fields are read-only, but noteId, status, itemName, price and
 * isSelected can be changed in place after construction.
 */
package ir.zentevia.presentation.discount.seller.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

/**
 * fetchedTime is stamped with the construction time in milliseconds unless passed in, and
 * isSelected starts false.
 */
data class DiscountSellerEntity(
    val auctionBidCount: Int,
    val auctionOrFixPriceId: Long,
    val catId : Int,
    val discountPercent: Int,
    val lowerPriceOfferId: Long,
    val isAuction: Boolean,
    val isSold: Boolean,
    val itemLink: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val lowerPrice: Int,
    val mainImage: String,
    var noteId: Long,
    val oldPrice: Int,
    val payRemainSeconds: Long,
    val postPrice: Int,
    val purchaserCity: String,
    val purchaserUsername: String,
    val remainSecondAmazing: Int,
    val remainSeconds: Int,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val requestedCount: Int,
    val respondRemainSeconds: Long,
    val sellerId: Int,
    var status: Int,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl: String,
    val hasSellerRequest: Boolean,
    val desc: String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false
): IMyEsamProductModel, ICopyable<DiscountSellerEntity> {
    /**
     * copy() reuses every current property value instead of re-running the defaults, so the
     * duplicate keeps the original fetchedTime and selection state.
     */
    override fun doCopy(): DiscountSellerEntity {
        return this.copy()
    }

}
