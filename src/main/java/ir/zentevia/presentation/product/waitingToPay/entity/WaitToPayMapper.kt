/*
 * Turns a domain ProductSellerModel.WaitToPay into the presentation WaitToPayEntity by copying
 * each matching field by name, with no conversion or checks.
 */
package ir.zentevia.presentation.product.waitingToPay.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * Stateless, so one instance can be reused for any number of map calls.
 */
class WaitToPayMapper : Mapper<ProductSellerModel.WaitToPay, WaitToPayEntity> {
    override fun map(obj: ProductSellerModel.WaitToPay): WaitToPayEntity {
        // fetchedTime and isSelected are not passed here, so each mapped entity is stamped with
        // the clock time of this call and starts unselected. Mapping the same domain object twice
        // therefore gives entities that are not equal when the two calls fall in different
        // milliseconds.
        return WaitToPayEntity(
            auctionBidCount = obj.auctionBidCount,
            auctionOrFixPriceId = obj.auctionOrFixPriceId,
            bidNumber = obj.bidNumber,
            catId = obj.catId,
            discountPercent = obj.discountPercent,
            endDate = obj.endDate,
            hasBuyerRequest = obj.hasBuyerRequest,
            isAccepted = obj.isAccepted,
            isAuction = obj.isAuction,
            isSold = obj.isSold,
            itemLink = obj.itemLink,
            itemSmallThumbUrl = obj.itemSmallThumbUrl,
            itemType = obj.itemType,
            mainImage = obj.mainImage,
            noteId = obj.noteId,
            oldPrice = obj.oldPrice,
            remainForPay = obj.remainForPay,
            remainSecondAmazing = obj.remainSecondAmazing,
            remainSeconds = obj.remainSeconds,
            remainSecondsDiscount = obj.remainSecondsDiscount,
            remainSecondsForPay = obj.remainSecondsForPay,
            remainTimeIsCritical = obj.remainTimeIsCritical,
            sellerId = obj.sellerId,
            startTimeInt = obj.startTimeInt,
            type = obj.type,
            winnerUsername = obj.winnerUsername,
            winnerFullUsername = obj.winnerFullUsername,
            id = obj.id,
            itemName = obj.itemName,
            price = obj.price,
            itemBigThumbUrl = obj.itemBigThumbUrl
        )
    }
}
