/*
 * Converts a domain ItemSeller into a DiscountSellerEntity by passing its fields straight through,
 * with no conversion or filtering.
 */
package ir.zentevia.presentation.discount.seller.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.discount.entity.DiscountSellerModel

class DiscountSellerMapper : Mapper<DiscountSellerModel.ItemSeller, DiscountSellerEntity> {
    override fun map(obj: DiscountSellerModel.ItemSeller): DiscountSellerEntity {
        // Arguments are positional, so their order must match the entity constructor exactly;
        // swapped neighbours of the same type, such as the Int remain-second fields, would still
        // compile. fetchedTime and isSelected are left at their defaults, so each entity is
        // stamped with the mapping time and starts unselected.
        return DiscountSellerEntity(
            obj.auctionBidCount,
            obj.auctionOrFixPriceId,
            obj.catId,
            obj.discountPercent,
            obj.lowerPriceOfferId,
            obj.isAuction,
            obj.isSold,
            obj.itemLink,
            obj.itemSmallThumbUrl,
            obj.itemType,
            obj.lowerPrice,
            obj.mainImage,
            obj.noteId,
            obj.oldPrice,
            obj.payRemainSeconds,
            obj.postPrice,
            obj.purchaserCity,
            obj.purchaserUsername,
            obj.remainSecondAmazing,
            obj.remainSeconds,
            obj.remainSecondsDiscount,
            obj.remainTimeIsCritical,
            obj.requestedCount,
            obj.respondRemainSeconds,
            obj.sellerId,
            obj.status,
            obj.id,
            obj.itemName,
            obj.price,
            obj.itemBigThumbUrl,
            obj.hasSellerRequest,
            obj.desc
        )
    }

}
