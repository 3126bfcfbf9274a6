/*
 * Copies a domain WithoutDetails record field by field into WithoutDetailsEntity, using named
 * arguments so fields of the same type cannot be swapped.
 */
package ir.zentevia.presentation.product.withoutDetails.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductSellerModel.WithoutDetails

class WithoutDetailsMapper : Mapper<WithoutDetails, WithoutDetailsEntity> {
    override fun map(obj: WithoutDetails): WithoutDetailsEntity {
        // fetchedTime and isSelected are not passed, so each result is unselected and gets the
        // time of mapping; two maps of one record can differ in fetchedTime.
        return WithoutDetailsEntity(
            id = obj.id,
            price = obj.price,
            itemName = obj.itemName,
            itemBigThumbUrl = obj.itemBigThumbUrl,
            sellerId = obj.sellerId,
            itemId = obj.itemId,
            purPayItemId = obj.purPayItemId,
            itemCategoryId = obj.itemCategoryId,
            image = obj.image
        )
    }
}
