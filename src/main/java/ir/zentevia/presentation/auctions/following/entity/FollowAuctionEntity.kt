/*
 * Holds one followed auction for display and implements the shared product model and a copy
 * contract. doCopy returns the data-class copy, which keeps fetchedTime and isSelected. Every
 * field is a primitive or a String, so the copy shares no mutable state.
 */
package ir.zentevia.presentation.auctions.following.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

data class FollowAuctionEntity(
    var bidCount: Int,
    var numberOfView: Int,

    var remainSeconds: Long,
    var followingAuctionId: Long,
    val auctionId: Long,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl: String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false

) : IMyEsamProductModel, ICopyable<FollowAuctionEntity> {
    override fun doCopy(): FollowAuctionEntity {
        return this.copy()
    }
}
