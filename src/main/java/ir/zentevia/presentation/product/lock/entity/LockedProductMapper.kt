/*
 * Copies every field of a domain ItemLocked one to one into a LockedProductEntity for the
 * presentation layer, with no conversion or defaulting.
 */
package ir.zentevia.presentation.product.lock.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductModel

class LockedProductMapper : Mapper<ProductModel.ItemLocked, LockedProductEntity> {
    override fun map(obj: ProductModel.ItemLocked): LockedProductEntity {
        return LockedProductEntity(
            amount = obj.amount,
            purPayItemId = obj.purPayItemId,
            itemName = obj.itemName,
            lockTitle = obj.lockTitle,
            lockType = obj.lockType,
            rowCnt = obj.rowCnt
        )
    }
}
