/*
 * Turns one domain discount item into the presentation-layer DiscountEntity by copying every field
 * across under the same name, with no conversion, defaults or filtering.
 */
package ir.zentevia.presentation.discount.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.discount.entity.DiscountModel

class DiscountMapper : Mapper<DiscountModel.Item, DiscountEntity> {

    /**
     * Values pass through untouched, so a null, zero or empty field in the item appears the same
     * way in the entity. Any formatting of prices or remaining times has to happen elsewhere.
     */
    override fun map(obj: DiscountModel.Item): DiscountEntity {
        // Named arguments make the copy independent of constructor parameter order. A new required
        // DiscountEntity parameter must be added here or this call stops compiling.
        return DiscountEntity(
            acceptedDate = obj.acceptedDate,
            auctionBidCount = obj.auctionBidCount,
            auctionOrFixPriceId = obj.auctionOrFixPriceId,
            catId = obj.catId,
            categoryCode = obj.categoryCode,
            categoryName = obj.categoryName,
            discountPercent = obj.discountPercent,
            lowerPriceOfferId = obj.lowerPriceOfferId,
            idStore = obj.idStore,
            isAccepted = obj.isAccepted,
            isAuction = obj.isAuction,
            isSold = obj.isSold,
            itemLink = obj.itemLink,
            itemSmallThumbUrl = obj.itemSmallThumbUrl,
            itemType = obj.itemType,
            lowerPrice = obj.lowerPrice,
            mainImage = obj.mainImage,
            numberOfWant = obj.numberOfWant,
            oldPrice = obj.oldPrice,
            remainSecondAmazing = obj.remainSecondAmazing,
            remainSeconds = obj.remainSeconds,
            remainSecondsDiscount = obj.remainSecondsDiscount,
            remainTimeIsCritical = obj.remainTimeIsCritical,
            remainTimeLowerPrice = obj.remainTimeLowerPrice,
            remainTimeLowerPriceTitle = obj.remainTimeLowerPriceTitle,
            remainTimeSecondLowerPrice = obj.remainTimeSecondLowerPrice,
            sellerId = obj.sellerId,
            sellerUsername = obj.sellerUsername,
            id = obj.id,
            itemName = obj.itemName,
            price = obj.price,
            itemBigThumbUrl = obj.itemBigThumbUrl,
            hasSellerRequest = obj.hasSellerRequest,
            sellerPrice = obj.sellerPrice
        )
    }
}
