/*
 * Converts a domain ItemListSlider into a SliderEntity by copying each field one-to-one by name,
 * with no conversion or defaulting, and leaves fetchedTime to its default so it holds the time
 * this mapping ran.
 */
package ir.zentevia.presentation.slider.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductModel.ItemListSlider

class SliderEntityMapper : Mapper<ItemListSlider, SliderEntity> {
    /**
     * Each call creates a new entity with its own fetchedTime, so mapping the same item twice can
     * yield entities that are not equal.
     */
    override fun map(obj: ItemListSlider) = SliderEntity(
        auctionBidCount=obj.auctionBidCount,
        auctionOrFixPriceId = obj.auctionOrFixPriceId,
        catId = obj.catId,
        discountPercent = obj.discountPercent,
        id = obj.id,
        isAuction = obj.isAuction,
        isFreeShipping = obj.isFreeShipping,
        isPaskerayeh = obj.isPaskerayeh,
        isSold = obj.isSold,
        itemBigThumbUrl = obj.itemBigThumbUrl,
        itemName = obj.itemName,
        itemType = obj.itemType,
        oldPrice = obj.oldPrice,
        price = obj.price,
        remainSeconds = obj.remainSeconds,
        remainSecondsDiscount = obj.remainSecondsDiscount,
        remainTimeIsCritical = obj.remainTimeIsCritical,
        sellerId = obj.sellerId,
        showRemainTime = obj.showRemainTime,
        catName = obj.catName,
        typeValue = obj.typeValue,
        condition = obj.condition
    )
}
