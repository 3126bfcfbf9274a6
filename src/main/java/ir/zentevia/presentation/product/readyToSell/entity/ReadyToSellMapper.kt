/*
 * Copies every field of a domain ProductSellerModel.ItemReady into a new presentation-layer
 * ReadyToSellEntity, one for one, without changing any value.
 */
package ir.zentevia.presentation.product.readyToSell.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductSellerModel

class ReadyToSellMapper : Mapper<ProductSellerModel.ItemReady, ReadyToSellEntity> {
    override fun map(obj: ProductSellerModel.ItemReady): ReadyToSellEntity {
        // The arguments are positional, so their order must match the order of the
        // ReadyToSellEntity constructor parameters. If two neighbouring fields of the same type
        // were swapped, the code would still compile, but it would quietly put each value into the
        // wrong property.
        return ReadyToSellEntity(
            obj.allowBestOffer,
            obj.auctionBidCount,
            obj.auctionOrFixPriceId,
            obj.buyNowPrice,
            obj.catId,
            obj.discountPercent,
            obj.externalPostPrice,
            obj.hasBid,
            obj.imageQualityType,
            obj.internalPostPrice,
            obj.isAuction,
            obj.isAvailable,
            obj.isEditable,
            obj.isPrivate,
            obj.isSold,
            obj.isStarted,
            obj.itemLink,
            obj.itemSmallThumbUrl,
            obj.itemType,
            obj.lock,
            obj.lockReason,
            obj.mainImage,
            obj.noteId,
            obj.numberOfRemain,
            obj.numberOfView,
            obj.oldPrice,
            obj.passkerayeh,
            obj.purchaserName,
            obj.purchaserUid,
            obj.remainSecondAmazing,
            obj.remainSeconds,
            obj.remainSecondsDiscount,
            obj.remainTimeIsCritical,
            obj.sellerId,
            obj.startPrice,
            obj.reservePrice,
            obj.postPaymentType,
            obj.weight,
            obj.isConfirmedByAdmin,
            obj.id,
            obj.itemName,
            obj.price,
            obj.itemBigThumbUrl,
            obj.secondsToBeginAuction,
        )
    }
}
