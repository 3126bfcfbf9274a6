/*
 * Converts a domain auction bid into the presentation bid record, copying every field unchanged.
 */
package ir.zentevia.presentation.auctions.bid.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.auction.entity.AuctionModel

class AuctionBidsMapper : Mapper<AuctionModel.ItemListBid, AuctionBidsEntity> {
    override fun map(obj: AuctionModel.ItemListBid): AuctionBidsEntity {
        // Arguments are positional and must follow the constructor order; swapping fields of the
        // same type, such as price and score or the Long ids, still compiles.
        return AuctionBidsEntity(
            obj.date,
            obj.username,
            obj.price,
            obj.time,
            obj.score,
            obj.id,
            obj.itemId,
            obj.isAutoBid,
            obj.showOffer,
            obj.itemName,
            obj.sellerUsername,
            obj.isTransactionEnded,
            obj.uId,
            obj.bidId,
            obj.iconStar,
        )
    }
}
