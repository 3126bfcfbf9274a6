/*
 * Converts a domain reject item into a RejectAuctionEntity by copying each matching field one to
 * one.
 */
package ir.zentevia.presentation.auctions.reject.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.auction.entity.AuctionSellerModel

class RejectAuctionMapper : Mapper<AuctionSellerModel.ItemReject, RejectAuctionEntity> {

    /**
     * fetchedTime and isSelected are not passed, so each mapped entity gets the current time at
     * mapping and starts unselected.
     */
    override fun map(obj: AuctionSellerModel.ItemReject): RejectAuctionEntity = RejectAuctionEntity(
        sellerId = obj.sellerId,
        winnerUsername = obj.winnerUsername,
        bidNumber = obj.bidNumber,
        hasRequest = obj.hasRequest,
        isAccepted = obj.isAccepted,
        reservePrice = obj.reservePrice,
        endDateTime = obj.endDateTime,
        auctionOrFixPriceId = obj.auctionOrFixPriceId,
        id = obj.id,
        itemName = obj.itemName,
        price = obj.price,
        itemBigThumbUrl = obj.itemBigThumbUrl,
    )
}
