/*
 * Holds one seller product's listing data (pricing, auction timing, stock, post costs and lock
 * state) and exposes it through IMyEsamProductModel and ICopyable. Several fields are var, such as
 * price, stock, offer and selection flags, so callers can edit an instance in place and use doCopy
 * to take a separate snapshot first.
 */
package ir.zentevia.presentation.product.readyToSell.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.constants.ITEM_TYPE_VIRTUAL
import ir.zentevia.core.model.IMyEsamProductModel

data class ReadyToSellEntity(
    var allowBestOffer: Boolean,
    val auctionBidCount: Int,
    val auctionOrFixPriceId: Long,
    var buyNowPrice: Int,
    val catId: Int,
    var discountPercent: Int,
    val externalPostPrice: Int,
    val hasBid: Boolean,
    val imageQualityType: Int,
    val internalPostPrice: Int,
    val isAuction: Boolean,
    var isAvailable: Boolean,
    val isEditable: Boolean,
    val isPrivate: Boolean,
    val isSold: Boolean,
    val isStarted: Boolean,
    val itemLink: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val lock: Boolean,
    val lockReason: String,
    val mainImage: String,
    var noteId: Long,
    var numberOfRemain: Int,
    val numberOfView: Int,
    var oldPrice: Int,
    val passkerayeh: Boolean,

    val purchaserName: String,
    val purchaserUid: Int,
    val remainSecondAmazing: Int,
    val remainSeconds: Long,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val sellerId: Int,
    val startPrice: Int,
    var reservePrice: Int,
    var postPaymentType: Int,
    val weight: String,
    val isConfirmedByAdmin: Boolean,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl: String,
    val secondsToBeginAuction: Long,

    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false

) : IMyEsamProductModel, ICopyable<ReadyToSellEntity> {

    /**
     * True only when itemType equals ITEM_TYPE_VIRTUAL; every other itemType value gives false.
     */
    fun isVirtual(): Boolean {
        return itemType == ITEM_TYPE_VIRTUAL
    }

    /**
     * The data-class copy() with no arguments keeps every current value, including fetchedTime and
     * isSelected, instead of reapplying their defaults.
     */
    override fun doCopy(): ReadyToSellEntity {
        return copy()
    }

}
