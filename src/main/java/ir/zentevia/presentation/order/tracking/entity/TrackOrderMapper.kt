/*
 * Converts a domain tracking item into the presentation's TrackOrderEntity by copying every field
 * one to one, adding no formatting or defaults.
 */
package ir.zentevia.presentation.order.tracking.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.order.entity.OrderModel

class TrackOrderMapper : Mapper<OrderModel.TrackItem, TrackOrderEntity> {

    /**
     * Arguments are passed by position, so their order must follow TrackOrderEntity's constructor
     * exactly; swapping two fields of the same type would still compile but put values into the
     * wrong properties.
     */
    override fun map(obj: OrderModel.TrackItem) = TrackOrderEntity(
        obj.auctionBidCount,
        obj.auctionOrFixPriceId,
        obj.catId,
        obj.count,
        obj.date,
        obj.discountPercent,
        obj.disputeId,
        obj.fileName,
        obj.hasDelayRequest,
        obj.hasFeedback,
        obj.purPayItemId,
        obj.isAllowedToAddDelayTime,
        obj.isAuction,
        obj.isSold,
        obj.itemLink,
        obj.itemSmallThumbUrl,
        obj.itemType, obj.mainImage, obj.oldPrice, obj.postPrice, obj.postReceiptNumber,
        obj.postRemainTime, obj.postTypeId, obj.purchaseStatusCode, obj.purchaseStatusText,
        obj.remainSecondAmazing, obj.remainSeconds, obj.remainSecondsDiscount,
        obj.remainTimeIsCritical, obj.reqAmount, obj.sellerId, obj.sellerUsername, obj.time,
        obj.delayInMinute, obj.id, obj.itemName, obj.price, obj.itemBigThumbUrl
    )
}
