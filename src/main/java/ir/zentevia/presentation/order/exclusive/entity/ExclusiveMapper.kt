/*
 * Converts a domain exclusive order into the presentation entity, one field at a time, for screens
 * that show exclusive orders.
 */
package ir.zentevia.presentation.order.exclusive.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.order.entity.OrderModel

class ExclusiveMapper : Mapper<OrderModel.Exclusive, ExclusiveEntity> {
    /**
     * Arguments are positional and must stay in the constructor's parameter order; fetchedTime and
     * isSelected are left out, so each mapped entity gets the current time and starts unselected.
     */
    override fun map(obj: OrderModel.Exclusive) = ExclusiveEntity(
        obj.auctionBidCount,
        obj.auctionOrFixPriceId,
        obj.catId,
        obj.discountPercent,
        obj.isAuction,
        obj.isSold,
        obj.itemLink,
        obj.itemSmallThumbUrl,
        obj.itemType,
        obj.mainImage,
        obj.numberOfRemain,
        obj.oldPrice,
        obj.postPrice,
        obj.remainSecondAmazing,
        obj.remainSeconds,
        obj.remainSecondsDiscount,
        obj.remainTimeIsCritical,
        obj.sellerId,
        obj.sellerUsername,
        obj.id,
        obj.itemName,
        obj.price,
        obj.itemBigThumbUrl
    )
}
