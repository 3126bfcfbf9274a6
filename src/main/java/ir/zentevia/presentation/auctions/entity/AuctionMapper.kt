/*
 * Converts a domain auction item into the presentation-layer AuctionEntity by copying every field
 * across unchanged, through the shared Mapper interface.
 */
package ir.zentevia.presentation.auctions.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.auction.entity.AuctionModel

class AuctionMapper: Mapper<AuctionModel.Item, AuctionEntity> {
    override fun map(obj: AuctionModel.Item): AuctionEntity {
        // with(obj) lets each bare name below resolve to the matching property of the incoming
        // item.
        with(obj) {
            // Arguments are passed by position, so their order must match the AuctionEntity
            // constructor's parameter order exactly; two same-typed fields in swapped positions
            // would still compile and silently swap values.
            return AuctionEntity(
                addToBasketReqVisible,
                auctionBidCount,
                auctionEnded,
                auctionIsPayable,
                auctionOrFixPriceId,
                bidCount,
                buyerPaymentStatus,
                catId,
                categoryCode,
                categoryName,
                discountPercent,
                endDate,
                idStore,
                isAuction,
                isReqable,
                isSellerLock,
                isSold,
                isWinner,
                itemLink,
                itemSmallThumbUrl,
                itemType,
                mainImage,
                myBid,
                oldPrice,
                postPrice,
                remainSeconds,
                remainSecondsDiscount,
                remainSecondsForPay,
                remainTimeIsCritical,
                sellerId,
                sellerUsername,
                startTime,
                topBid,
                id,
                itemName,
                price,
                itemBigThumbUrl,
                postType,
            )
        }
    }
}
