/*
 * Converts a domain draft into a DraftEntity, copying scalar fields and handing each attribute,
 * each sell-method price and the properties to their own mappers.
 */
package ir.zentevia.submit.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

class DraftEntityMapper(): Mapper<SubmitProductModel.Draft, DraftEntity> {

    override fun map(obj: SubmitProductModel.Draft): DraftEntity {
        return obj.run {
            // Arguments are positional, so their order must match DraftEntity's constructor. For
            // price, a price of 0 with prices [150000, 90000] yields 150000, while a price of 0
            // with an empty list or a null first price yields 0.
            DraftEntity(
                itemId,title,shippingPost,itemCategoryId,status,itemDetail,image1,
                image2,image3,image4,image5,desc,sellerId,remainNumberIfIsFixPrice,categoryId,shipTo,isFreeShipping,
                privateItemUserId,itemType,fileFormat,sellType,startPrice,buyNowPrice,
                // Without an own price, fall back to the first sell method price
                if(price == 0)prices?.takeIf { it.isNotEmpty() }?.first()?.price?:0 else price,
                allowRequestDiscount,duration,remainCount,internalPostPrice,externalPostPrice,mode,originalId,shippingTypeId,beginDate,isPaskeraye,fileName,
                content,categoryCode,privateItemUsername,reservePrice,postPaymentType,recommendedWeight,isWeightEditable,
                isAlopeykAvailable,isFreeShippingForCitizen,isBarcodeRequired,isOriginalityRequired,isFake,
                links,attributes.map {
                    DraftEntityAttributeMapper().map(
                        it
                    )
                },prices.map {
                    SellMethodPricesMapper().map(
                        it
                    )
                },SellMethodPropertiesMapper().map(properties),weightTitle,statusId
            ).also {
                // weight is assigned on the built entity rather than passed to the constructor.
                it.weight = weight
            }
        }
    }
}
