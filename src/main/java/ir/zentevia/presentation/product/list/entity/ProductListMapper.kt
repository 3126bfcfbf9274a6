/*
 * Converts a domain ProductModel.ListItem into the presentation ProductListEntity by copying each
 * field under the same name. The view model creates one mapper per item and calls map on it. Only
 * fetchedTime is not copied, so every entity records the moment it was mapped.
 */
package ir.zentevia.presentation.product.list.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductModel

class ProductListMapper : Mapper<ProductModel.ListItem, ProductListEntity> {

    override fun map(obj: ProductModel.ListItem): ProductListEntity {
        // Inside with, each unqualified name on the right of an argument reads the property of
        // obj.
        return with(obj) {
            // fetchedTime is left out, so it takes its default of System.currentTimeMillis().
            ProductListEntity(
                auctionBidCount = auctionBidCount,
                auctionOrFixPriceId = auctionOrFixPriceId,
                catId = catId,
                discountPercent = discountPercent,
                id = id,
                isAuction = isAuction,
                isFreeShipping = isFreeShipping,
                isPaskerayeh = isPaskerayeh,
                isSold = isSold,
                itemBigThumbUrl = itemBigThumbUrl,
                itemName = itemName,
                itemType = itemType,
                oldPrice = oldPrice,
                price = price,
                remainSeconds = remainSeconds,
                remainSecondsDiscount = remainSecondsDiscount,
                remainTimeIsCritical = remainTimeIsCritical,
                sellerId = sellerId,
                showRemainTime = showRemainTime,
                catName = catName,
                typeValue = typeValue,
                condition = condition,
                isFake = isFake
            )
        }


    }


}
