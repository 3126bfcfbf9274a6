/*
 * Turns a domain OrderModel.UnSuccessful into an UnSuccessfulOrderEntity by copying each field
 * across unchanged. It implements the shared Mapper contract, so callers can use it wherever that
 * interface is expected.
 */
package ir.zentevia.presentation.order.unsuccessful.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.order.entity.OrderModel

class UnSuccessfulOrderMapper : Mapper<OrderModel.UnSuccessful, UnSuccessfulOrderEntity> {
    override fun map(obj: OrderModel.UnSuccessful): UnSuccessfulOrderEntity {
        // Arguments are positional, so their order must match the entity constructor exactly. Many
        // neighbours share a type, such as oldPrice and postPrice as Int, so a swap would still
        // compile. fetchedTime and isSelected are left out, so each mapped entity gets the current
        // time and starts unselected.
        return UnSuccessfulOrderEntity(
            obj.auctionBidCount,
            obj.auctionOrFixPriceId,
            obj.catId,
            obj.date,
            obj.discountPercent,
            obj.idPurPayItem,
            obj.idRank,
            obj.isAuction,
            obj.isSold,
            obj.itemLink,
            obj.itemSmallThumbUrl,
            obj.itemType,
            obj.mainImage,
            obj.noOfWantIfFp,
            obj.oldPrice,
            obj.postPrice,
            obj.problem,
            obj.remainSecondAmazing,
            obj.remainSeconds,
            obj.remainSecondsDiscount,
            obj.remainTimeIsCritical,
            obj.rowCnt,
            obj.sellerId,
            obj.sellerUsername,
            obj.soldPrice,
            obj.ssdispute,
            obj.ssrefunded,
            obj.timeInt,
            obj.id,
            obj.itemName,
            obj.price,
            obj.itemBigThumbUrl
        )
    }
}
