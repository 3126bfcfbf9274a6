/*
 * An immutable-by-default data holder for one product awaiting payment, exposed through the
 * IMyEsamProductModel and ICopyable contracts; only a few fields, such as the price, the note, the
 * remaining pay time and the selection flag, are var and can be changed in place.
 */
package ir.zentevia.presentation.product.waitingToPay.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

data class WaitToPayEntity(
    val auctionBidCount: Int,
    val auctionOrFixPriceId: Long,
    val bidNumber: Int,
    val catId: Int,
    val discountPercent: Int,
    val endDate: String,
    var hasBuyerRequest: Int,
    val isAccepted: Boolean,
    val isAuction: Boolean,
    val isSold: Boolean,
    val itemLink: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val mainImage: String,
    var noteId: Long,
    val oldPrice: Int,
    val remainForPay: String,
    val remainSecondAmazing: Int,
    val remainSeconds: Int,
    val remainSecondsDiscount: Int,
    var remainSecondsForPay: Long,
    val remainTimeIsCritical: Boolean,
    val sellerId: Int,
    val startTimeInt: Int,
    val type: String,
    val winnerUsername: String,
    val winnerFullUsername: String,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl: String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false
) : IMyEsamProductModel, ICopyable<WaitToPayEntity> {

    /**
     * Overriding with super keeps the interface's default rule.
     */
    override val isSelectable: Boolean
        get() = super.isSelectable

    /**
     * The generated copy() passes every current property, so the clone keeps the original
     * fetchedTime and isSelected instead of resetting them to their defaults.
     */
    override fun doCopy(): WaitToPayEntity {
        return copy()
    }
}
