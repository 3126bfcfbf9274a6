/*
 * Presentation model for one rejected auction, carrying seller, bid and winner data plus the
 * product fields required by IMyEsamProductModel.
 */
package ir.zentevia.presentation.auctions.reject.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

data class RejectAuctionEntity(
    val sellerId: Long,
    val winnerUsername: String,
    val bidNumber: Int,
    val hasRequest: Boolean,
    val isAccepted: Boolean,
    val reservePrice: Int,
    val endDateTime: String,
    val auctionOrFixPriceId: Long,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl: String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false
) : IMyEsamProductModel, ICopyable<RejectAuctionEntity> {

    /**
     * Data-class copy keeps fetchedTime and isSelected from this instance instead of re-running
     * their defaults, and the copy is shallow.
     */
    override fun doCopy(): RejectAuctionEntity = this.copy()
}
