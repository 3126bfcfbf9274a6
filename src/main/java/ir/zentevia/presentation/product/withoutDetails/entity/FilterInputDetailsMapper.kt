/*
 * Turns a seller-product domain filter value into a FilterInputDetailsEntity by copying its
 * attributeId, title and id.
 */
package ir.zentevia.presentation.product.withoutDetails.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductSellerModel.FilterInputDetailsResell

class FilterInputDetailsMapper : Mapper<FilterInputDetailsResell, FilterInputDetailsEntity> {

    override fun map(obj: FilterInputDetailsResell): FilterInputDetailsEntity {
        // The mutable attributeName and isSelected fields are not passed, so they keep their
        // constructor defaults.
        return FilterInputDetailsEntity(
            obj.attributeId,
            obj.title,
            obj.id
        )
    }
}
