/*
 * Holds the data for one sold listing and implements the shared product-model and copy interfaces,
 * so code written against those interfaces can show, select and duplicate it. Most fields are
 * read-only. Only itemName, price, noteId and isSelected can be reassigned after construction.
 */
package ir.zentevia.presentation.product.successfulSell.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

/**
 * fetchedTime defaults to the wall-clock milliseconds at construction, so each instance built
 * without that argument gets its own timestamp. isSelected starts as false.
 */
data class SuccessfulSellEntity(
    val auctionBidCount: Int,
    val auctionOrFixPrice: String,
    val categoryCode: Int,
    val city: String,
    val discountPercent: Int,
    val feedbackPositive: Double,
    val feedbackScoreTotal: Int,
    override val id: Long,
    val idItem: Int,
    val isAuction: Boolean,
    val isFreeShipping: Boolean,
    val isPaskerayeh: Boolean,
    override val itemBigThumbUrl: String,
    val itemLink: String,
    override var itemName: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val itemTypeCode: Int,
    val mainImage: String,
    val oldPrice: Int,
    val postPaymentTypeTitle: String,
    val postPaymentType: Int,
    override var price: Int,
    val remainSeconds: Long,
    val sellerId: Int,
    val sellerUsername: String,
    val typeValue: Int,
    val auctionOrFixPriceId: Long,
    val bidNumber: Int,
    val catId: Int,
    val date: String,
    val purPayItemId: Long,
    val isSold: Boolean,
    var noteId: Long,
    val numberOfView: Int,
    val purchaser: String,
    val remainSecondAmazing: Int,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val sellerFbScore: Int,
    val soldPrice: Int,
    val time: String,
    val endDateAll: String,
    val lastBid: Int,
    val lock: Boolean,
    val reservePrice: Int,
    val ssrefund: String,
    val startPriceIfa: Int,
    val startTimeIntAll: String,
    val winnerUsername: String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false
) : IMyEsamProductModel, ICopyable<SuccessfulSellEntity> {
    // Every instance reports itself as selectable. The getter returns a constant and keeps no
    // backing field.
    override val isSelectable: Boolean
        get() = true

    // The data-class copy() carries every property over unchanged, fetchedTime and isSelected
    // included. A duplicate therefore keeps the original's timestamp rather than taking a new one.
    override fun doCopy(): SuccessfulSellEntity = copy()
}
