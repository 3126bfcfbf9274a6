/*
 * Turns a ProductSellerModel.ItemResell into the presentation's ResellProductEntity by copying
 * every listed property one-to-one. No value is computed or checked. The only renames are
 * newReserveVat and newRelistVat, which land in new_reserve_VAT and new_relist_VAT.
 */
package ir.zentevia.presentation.product.resell.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * Implements the shared Mapper contract, so callers can use it anywhere a domain-to-presentation
 * mapper is expected.
 */
class ResellProductMapper : Mapper<ProductSellerModel.ItemResell, ResellProductEntity> {
    /**
     * run makes obj the receiver, so each unqualified name on the right of an argument reads the
     * item's own property. The run block's value, the new entity, is the map result.
     */
    override fun map(obj: ProductSellerModel.ItemResell) = obj.run {
        ResellProductEntity(
            auctionBidCount = auctionBidCount,
            auctionOrFixPriceChange = auctionOrFixPriceChange,
            auctionOrFixpriceId = auctionOrFixpriceId,
            catId = catId,
            currentPrice = currentPrice,
            discountPercent = discountPercent,
            purPayItemId = purPayItemId,
            reLisId = reLisId,
            isAuction = isAuction,
            isDamagedAuction = isDamagedAuction,
            isSold = isSold,
            itemLink = itemLink,
            itemSmallThumbUrl = itemSmallThumbUrl,
            itemType = itemType,
            mainImage = mainImage,
            newRelistPriceChange = newRelistPriceChange,
            newReservePriceChange = newReservePriceChange,
            oldPrice = oldPrice,
            oldReservePrice = oldReservePrice,
            relistCount = relistCount,
            relistPrice = relistPrice,
            remainSecondAmazing = remainSecondAmazing,
            remainSeconds = remainSeconds,
            remainSecondsDiscount = remainSecondsDiscount,
            remainTimeIsCritical = remainTimeIsCritical,
            reservePrice = reservePrice,
            sellerId = sellerId,
            startPriceIfa = startPriceIfa,
            startPriceIfaChange = startPriceIfaChange,
            new_reserve_VAT = newReserveVat,
            new_relist_VAT = newRelistVat,
            id = id,
            itemName = itemName,
            price = price,
            itemBigThumbUrl = itemBigThumbUrl,
        )
    }
}
