/*
 * Turns a domain ProductSellerModel.ItemSeller into the presentation ProductSellerEntity by
 * copying every field unchanged, with no formatting, defaults or filtering.
 */
package ir.zentevia.presentation.product.listSeller.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * Holds no state, so a single instance can map any number of items.
 */
class ProductSellerMapper : Mapper<ProductSellerModel.ItemSeller, ProductSellerEntity> {
    override fun map(obj: ProductSellerModel.ItemSeller): ProductSellerEntity {
        // The arguments are positional, so their order must match the order of
        // ProductSellerEntity's constructor parameters exactly. If two neighbouring parameters
        // share a type, for example two price fields, swapping them would still compile but would
        // show the wrong value. Adding a field means changing the model, the entity and this list
        // in the same position.
        return ProductSellerEntity(
            obj.auctionBidCount,
            obj.auctionOrFixPrice,
            obj.categoryCode,
            obj.city,
            obj.discountPercent,
            obj.feedbackPositive,
            obj.feedbackScoreTotal,
            obj.id,
            obj.idItem,
            obj.isAuction,
            obj.isFreeShipping,
            obj.isPaskerayeh,
            obj.itemBigThumbUrl,
            obj.itemLink,
            obj.itemName,
            obj.itemSmallThumbUrl,
            obj.itemType,
            obj.itemTypeCode,
            obj.mainImage,
            obj.oldPrice,
            obj.postPaymentTypeTitle,
            obj.postPaymentType,
            obj.price,
            obj.remainSeconds,
            obj.sellerId,
            obj.sellerUsername,
            obj.typeValue,
            obj.auctionOrFixPriceId,
            obj.bidNumber,
            obj.catId,
            obj.date,
            obj.purPayItemId,
            obj.isSold,
            obj.noteId,
            obj.numberOfView,
            obj.purchaser,
            obj.remainSecondAmazing,
            obj.remainSecondsDiscount,
            obj.remainTimeIsCritical,
            obj.sellerFbScore,
            obj.soldPrice,
            obj.time,
            obj.endDateAll,
            obj.lastBid,
            obj.lock,
            obj.reservePrice,
            obj.ssrefund,
            obj.startPriceIfa,
            obj.startTimeIntAll,
            obj.winnerUsername,
            obj.condition
        )
    }

}
