/*
 * Converts the domain bid-submission and bid-to-user request bodies into their network entities by
 * copying each field one-to-one under the same name.
 */
package ir.zentevia.data.auction.entity

import ir.zentevia.domain.auction.entity.AuctionModel

internal fun AuctionModel.BodySubmitBid.toData(): AuctionEntity.BodySubmitBid {
    return AuctionEntity.BodySubmitBid(
        price = price,
        auctionOrFixPriceId = auctionOrFixPriceId,
        id = id,
        sellerId = sellerId,
    )
}

internal fun AuctionModel.BodyBidToUser.toData(): AuctionEntity.BodyBidToUser {
    return AuctionEntity.BodyBidToUser(
        bidId = bidId,
        purPayItemId = purPayItemId,
    )
}
