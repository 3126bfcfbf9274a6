/*
 * Holds one exclusive order item for the presentation layer and exposes its id, name, price, big
 * thumbnail and selection through the shared product-model and copy interfaces.
 */
package ir.zentevia.presentation.order.exclusive.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

/**
 * Data-class equality includes fetchedTime, which defaults to the clock at construction, so two
 * entities built from identical data at different moments compare unequal.
 */
data class ExclusiveEntity(
    val auctionBidCount: Int,
    val auctionOrFixPriceId: Int,
    val catId: Long,
    val discountPercent: Int,
    val isAuction: Boolean,
    val isSold: Boolean,
    val itemLink: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val mainImage: String,
    val numberOfRemain: Int,
    val oldPrice: Int,
    val postPrice: Int,
    val remainSecondAmazing: Int,
    val remainSeconds: Int,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val sellerId: Long,
    val sellerUsername: String,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl: String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false
) : IMyEsamProductModel, ICopyable<ExclusiveEntity> {
    /**
     * Returns a shallow copy with every property kept, so changing the copy's var fields leaves
     * this instance as it was.
     */
    override fun doCopy(): ExclusiveEntity = copy()
}
