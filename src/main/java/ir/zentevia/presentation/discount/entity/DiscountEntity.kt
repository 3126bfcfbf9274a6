/*
 * Represents one discounted product for the presentation layer as a data class. It satisfies the
 * product model and copyable interfaces, and a few fields, such as price and isSelected, are vars
 * that can change after creation.
 */
package ir.zentevia.presentation.discount.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

/**
 * When not passed, fetchedTime takes the clock time at construction and isSelected starts false.
 */
data class DiscountEntity(
    val acceptedDate: String,
    val auctionBidCount: Int,
    val auctionOrFixPriceId: Long,
    val catId: Long,
    val categoryCode: Int,
    val categoryName: String,
    val discountPercent: Int,
    val lowerPriceOfferId: Long,
    val idStore: Int,
    var isAccepted: Int,
    val isAuction: Boolean,
    val isSold: Boolean,
    val itemLink: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val lowerPrice: Int,
    val mainImage: String,
    val numberOfWant: Int,
    val oldPrice: Int,
    val remainSecondAmazing: Int,
    val remainSeconds: Int,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val remainTimeLowerPrice: String,
    val remainTimeLowerPriceTitle: String,
    val remainTimeSecondLowerPrice: Int,
    val sellerId: Long,
    val sellerUsername: String,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl: String,
    val hasSellerRequest: Boolean,
    var sellerPrice: Int,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false,
) : IMyEsamProductModel, ICopyable<DiscountEntity> {

    /**
     * The generated copy() with no arguments is shallow and carries over every property, including
     * fetchedTime and isSelected. The duplicate stays equal to the source until a var on either
     * one changes.
     */
    override fun doCopy(): DiscountEntity {
        return this.copy()
    }
}
