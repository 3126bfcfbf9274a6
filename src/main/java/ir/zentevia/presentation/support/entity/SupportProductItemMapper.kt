/*
 * Converts a domain product item into the presentation Item by passing each field across one to
 * one, with no conversion.
 */
package ir.zentevia.presentation.support.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.support.entity.SupportModel

class SupportProductItemMapper : Mapper<SupportModel.Product.Item, SupportProductEntity.Item>{
    /**
     * The arguments are positional, so their order must match the Item constructor. Adjacent Long
     * or String fields that were swapped would still compile. isSelected is not passed, so every
     * mapped item starts unselected.
     */
    override fun map(obj: SupportModel.Product.Item): SupportProductEntity.Item = obj.run {
        SupportProductEntity.Item(
            idItem,
            idPurPayItem,
            idSeller,
            image1,
            itemName,
            itemNameShort,
            itemSmallThumbUrl,
            payDate,
            purchaserName,
            purchaserUserName,
            saleOrderId,
            sellerName,
            sellerUserName,
        )
    }
}
