/*
 * Immutable presentation-layer record of one auction bid; data class equality, hashing and copy
 * cover all fifteen properties.
 */
package ir.zentevia.presentation.auctions.bid.entity

data class AuctionBidsEntity(
    val date: String,
    val username: String,
    val price: Int,
    val time: String,
    val score: Int,
    val id: Long,
    val itemId: Long,
    val isAutoBid: Boolean,
    val showOffer: Boolean,
    val itemName: String,
    val sellerUsername: String,
    val isTransactionEnded: Boolean,
    val uId: Long,
    val bidId: Long,
    val iconStar: String,
)
