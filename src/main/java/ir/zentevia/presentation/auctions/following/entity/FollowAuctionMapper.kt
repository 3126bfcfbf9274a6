/*
 * Converts a domain following-auction model into the presentation entity field by field.
 * fetchedTime and isSelected are not passed, so each mapped entity gets its defaults: the current
 * time in milliseconds at mapping, and not selected.
 */
package ir.zentevia.presentation.auctions.following.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.auction.entity.AuctionModel

class FollowAuctionMapper : Mapper<AuctionModel.Following, FollowAuctionEntity> {
    override fun map(obj: AuctionModel.Following): FollowAuctionEntity {
        return FollowAuctionEntity(
            bidCount = obj.bidCount,
            numberOfView = obj.numberOfView,
            remainSeconds = obj.remainSeconds,
            followingAuctionId = obj.followingAuctionId,
            auctionId = obj.auctionId,
            id = obj.id,
            itemName = obj.itemName,
            price = obj.price,
            itemBigThumbUrl = obj.itemBigThumbUrl
        )
    }
}
