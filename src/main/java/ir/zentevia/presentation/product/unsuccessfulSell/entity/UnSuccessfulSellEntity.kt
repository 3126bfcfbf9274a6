/*
 * Holds one product record from an unsuccessful sale and fits it into the shared product-model and
 * copy interfaces. Only itemName, price, noteId and isSelected can change after construction, and
 * whether the record can be selected follows its lock flag.
 */
package ir.zentevia.presentation.product.unsuccessfulSell.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

/**
 * fetchedTime defaults to the clock reading at construction, and isSelected defaults to false.
 */
data class UnSuccessfulSellEntity(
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
) : IMyEsamProductModel, ICopyable<UnSuccessfulSellEntity> {

    // The generated copy() keeps every current value, including fetchedTime, so later changes to a
    // var on one instance leave the other unchanged.
    override fun doCopy(): UnSuccessfulSellEntity {
        return copy()
    }

    // This is recomputed on each read, so lock = true gives false and lock = false gives true.
    override val isSelectable: Boolean
        get() = lock == false
}
