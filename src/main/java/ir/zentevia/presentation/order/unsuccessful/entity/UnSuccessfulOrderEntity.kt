/*
 * Holds one unsuccessful order as the presentation layer uses it. It joins order-specific data
 * such as auction, discount, timer and dispute fields with the product fields that it overrides
 * from IMyEsamProductModel. It can duplicate itself through ICopyable.
 */
package ir.zentevia.presentation.order.unsuccessful.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

/**
 * fetchedTime defaults to the wall-clock millis at construction, and isSelected starts false. Only
 * itemName, price and isSelected are var, so they can change after creation.
 */
data class UnSuccessfulOrderEntity(
    val auctionBidCount: Int,
    val auctionOrFixPriceId: Int,
    val catId: Int,
    val date: String,
    val discountPercent: Int,
    val idPurPayItem: Long,
    val idRank: Int,
    val isAuction: Boolean,
    val isSold: Boolean,
    val itemLink: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val mainImage: String,
    val noOfWantIfFp: Int,
    val oldPrice: Int,
    val postPrice: Int,
    val problem: String,
    val remainSecondAmazing: Int,
    val remainSeconds: Int,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val rowCnt: Int,
    val sellerId: Int,
    val sellerUsername: String,
    val soldPrice: Int,
    val ssdispute: Boolean,
    val ssrefunded: Boolean,
    val timeInt: Int,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl: String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false,
) : IMyEsamProductModel, ICopyable<UnSuccessfulOrderEntity> {
    override fun doCopy(): UnSuccessfulOrderEntity {
        // A no-argument copy() keeps every current value, including the original fetchedTime and
        // isSelected, instead of resetting them to their defaults. A later change to a var on the
        // copy leaves this instance unchanged.
        return copy()
    }
}
