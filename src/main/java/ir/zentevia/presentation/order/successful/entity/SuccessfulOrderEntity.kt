/*
 * Holds one successful order as a presentation-layer value that also serves as a selectable
 * product model. It has a copy operation that duplicates every current field value.
 */
package ir.zentevia.presentation.order.successful.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

/**
 * The last six properties implement IMyEsamProductModel. fetchedTime is stamped with the
 * wall-clock milliseconds when the object is constructed, and isSelected starts false unless a
 * value is passed in.
 */
data class SuccessfulOrderEntity(
    val allowToUpdateFeedback: Boolean,
    val auctionBidCount: Int,
    val auctionOrFixPriceId: Int,
    val catId: Int,
    val date: String,
    val discountPercent: Int,
    val fileNameIfFile: String?,
    val hasFeedback: Boolean,
    val idDispute: Int,
    val purPayItemId: Long,
    val idRank: Int,
    val isAuction: Boolean,
    val isSold: Boolean,
    val itemLink: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val mainImage: String,
    val quantity: Int,
    val oldPrice: Int,
    val postPrice: Int,
    val remainSecondAmazing: Int,
    val remainSeconds: Int,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val rowCnt: Int,
    val sellerId: Int,
    val sellerUsername: String,
    val soldPrice: Int,
    val `timeInt`: Int,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl: String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false
): IMyEsamProductModel,ICopyable<SuccessfulOrderEntity>{
    /**
     * Data-class copy() takes each property's current value, so the duplicate keeps the original
     * fetchedTime and the current isSelected, itemName and price instead of reapplying the
     * defaults. Later changes to these vars on one instance do not affect the other.
     */
    override fun doCopy(): SuccessfulOrderEntity {
        return this.copy()
    }
}
