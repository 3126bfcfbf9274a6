/*
 * Turns a domain ItemPaidDetails record into the presentation-layer ProductPaidDetailsEntity by
 * copying every field across unchanged, so the entity mirrors the domain record one to one.
 */
package ir.zentevia.presentation.product.paid.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductSellerModel

class ProductPaidDetailsMapper : Mapper<ProductSellerModel.ItemPaidDetails, ProductPaidDetailsEntity> {
        /**
         * Builds the result from positional arguments only. No value is converted, defaulted or
         * checked here, so whatever the domain record holds passes straight through.
         */
        override fun map(obj: ProductSellerModel.ItemPaidDetails): ProductPaidDetailsEntity {
            // Argument order must follow the ProductPaidDetailsEntity constructor exactly.
            // Swapping two neighbours of the same type, such as two prices or two ids, would still
            // compile but would put each value in the other's field.
            return ProductPaidDetailsEntity(
                obj.auctionBidCount,
                obj.auctionOrFixPriceId,
                obj.catId,
                obj.date,
                obj.delayedDays,
                obj.discountPercent,
                obj.purchaserId,
                obj.purPayItemId,
                obj.isAuction,
                obj.isDelayedAccepted,
                obj.isSold,
                obj.itemLink,
                obj.itemSmallThumbUrl,
                obj.itemType,
                obj.mainImage,
                obj.noOfWantIfFp,
                obj.noteId,
                obj.numberOfView,
                obj.oldPrice,
                obj.postPrice,
                obj.postReceipt,
                obj.postRemainTimeSecond,
                obj.postRemainTimeValue,
                obj.postTypeId,
                obj.postTypeTitle,
                obj.purchaseStatusCode,
                obj.purchaseStatusText,
                obj.purchaserAddressId,
                obj.purchaserUsername,
                obj.refundPostReqAmount,
                obj.remainSecondAmazing,
                obj.remainSeconds,
                obj.remainSecondsDiscount,
                obj.remainTimeIsCritical,
                obj.orderId,
                obj.sellerId,
                obj.showPostBySeller,
                obj.showRequestPost,
                obj.soldPrice,
                obj.isReadyToShip,
                obj.ssdispute,
                obj.postRemainTime,
                obj.showCancelPost,
                obj.message,
                obj.id,
                obj.itemName,
                obj.price,
                obj.itemBigThumbUrl,
                obj.propertiesDetail,
                obj.postPaymentType
            )
        }
    }
