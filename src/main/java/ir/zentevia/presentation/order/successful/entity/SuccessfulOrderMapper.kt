/*
 * Converts a domain successful order into the presentation entity by carrying each shared field
 * across unchanged. Every result gets a fresh fetch timestamp and starts unselected.
 */
package ir.zentevia.presentation.order.successful.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.order.entity.OrderModel

class SuccessfulOrderMapper: Mapper<OrderModel.Successful, SuccessfulOrderEntity> {
    override fun map(obj: OrderModel.Successful): SuccessfulOrderEntity {
        // Arguments are positional and must follow the entity constructor order exactly. Many
        // neighbouring parameters are Int, so reordering either list would still compile but swap
        // values, for example oldPrice and postPrice. fetchedTime and isSelected are left out, so
        // each map call gets System.currentTimeMillis() and false.
        return SuccessfulOrderEntity(
            obj.allowToUpdateFeedback,
            obj.auctionBidCount,
            obj.auctionOrFixPriceId,
            obj.catId,
            obj.date,
            obj.discountPercent,
            obj.fileNameIfFile,
            obj.hasFeedback,
            obj.idDispute,
            obj.purPayItemId,
            obj.idRank,
            obj.isAuction,
            obj.isSold,
            obj.itemLink,
            obj.itemSmallThumbUrl,
            obj.itemType,
            obj.mainImage,
            obj.quantity,
            obj.oldPrice,
            obj.postPrice,
            obj.remainSecondAmazing,
            obj.remainSeconds,
            obj.remainSecondsDiscount,
            obj.remainTimeIsCritical,
            obj.rowCnt,
            obj.sellerId,
            obj.sellerUsername,
            obj.soldPrice,
            obj.timeInt,
            obj.id,
            obj.itemName,
            obj.price,
            obj.itemBigThumbUrl,
        )
    }
}
