/*
 * Maps a domain ItemSeller to a SuccessfulSellEntity by copying each listed field one to one under
 * the same name, with no conversion, defaults or filtering.
 */
package ir.zentevia.presentation.product.successfulSell.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * Implements the shared Mapper contract, so it can be passed wherever a Mapper from ItemSeller to
 * SuccessfulSellEntity is expected.
 */
class SuccessfulSellMapper : Mapper<ProductSellerModel.ItemSeller, SuccessfulSellEntity> {
    /**
     * Uses named arguments, so any entity parameter not listed here must have a default or this
     * stops compiling. The selection flag isSelected on ItemSeller is not passed on, so the entity
     * never carries list selection state.
     */
    override fun map(obj: ProductSellerModel.ItemSeller) = SuccessfulSellEntity(
        auctionBidCount = obj.auctionBidCount,
        auctionOrFixPrice = obj.auctionOrFixPrice,
        categoryCode = obj.categoryCode,
        city = obj.city,
        discountPercent = obj.discountPercent,
        feedbackPositive = obj.feedbackPositive,
        feedbackScoreTotal = obj.feedbackScoreTotal,
        id = obj.id,
        idItem = obj.idItem,
        isAuction = obj.isAuction,
        isFreeShipping = obj.isFreeShipping,
        isPaskerayeh = obj.isPaskerayeh,
        itemBigThumbUrl = obj.itemBigThumbUrl,
        itemLink = obj.itemLink,
        itemName = obj.itemName,
        itemSmallThumbUrl = obj.itemSmallThumbUrl,
        itemType = obj.itemType,
        itemTypeCode = obj.itemTypeCode,
        mainImage = obj.mainImage,
        oldPrice = obj.oldPrice,
        postPaymentTypeTitle = obj.postPaymentTypeTitle,
        postPaymentType = obj.postPaymentType,
        price = obj.price,
        remainSeconds = obj.remainSeconds,
        sellerId = obj.sellerId,
        sellerUsername = obj.sellerUsername,
        typeValue = obj.typeValue,
        auctionOrFixPriceId = obj.auctionOrFixPriceId,
        bidNumber = obj.bidNumber,
        catId = obj.catId,
        date = obj.date,
        purPayItemId = obj.purPayItemId,
        isSold = obj.isSold,
        noteId = obj.noteId,
        numberOfView = obj.numberOfView,
        purchaser = obj.purchaser,
        remainSecondAmazing = obj.remainSecondAmazing,
        remainSecondsDiscount = obj.remainSecondsDiscount,
        remainTimeIsCritical = obj.remainTimeIsCritical,
        sellerFbScore = obj.sellerFbScore,
        soldPrice = obj.soldPrice,
        time = obj.time,
        endDateAll = obj.endDateAll,
        lastBid = obj.lastBid,
        lock = obj.lock,
        reservePrice = obj.reservePrice,
        ssrefund = obj.ssrefund,
        startPriceIfa = obj.startPriceIfa,
        startTimeIntAll = obj.startTimeIntAll,
        winnerUsername = obj.winnerUsername
    )
}
