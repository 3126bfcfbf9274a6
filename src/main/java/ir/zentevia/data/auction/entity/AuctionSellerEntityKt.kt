/*
 * Converts the domain auction-verification request into its network entity, copying the auction id
 * and the verification flag unchanged.
 */
package ir.zentevia.data.auction.entity

import ir.zentevia.domain.auction.entity.AuctionSellerModel

internal fun AuctionSellerModel.BodyVerifyAuction.toData(): AuctionSellerEntity.BodyVerifyAuction {
    return AuctionSellerEntity.BodyVerifyAuction(
        auctionOrFixPriceId = auctionOrFixPriceId,
        isVerified = isVerified,
    )
}
