/*
 * Builds a FilterInputDetailsEntity from a submit-product FilterAttributeValue, the same way as
 * the seller-product mapper.
 */
package ir.zentevia.presentation.product.withoutDetails.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel.FilterAttributeValue

class FilterInputDetailsSubmitMapper : Mapper<FilterAttributeValue, FilterInputDetailsEntity> {

    override fun map(obj: FilterAttributeValue): FilterInputDetailsEntity {
        // Only the three ids and title are copied; attributeName and isSelected keep their
        // defaults.
        return FilterInputDetailsEntity(
            obj.attributeId,
            obj.title,
            obj.id
        )
    }
}
