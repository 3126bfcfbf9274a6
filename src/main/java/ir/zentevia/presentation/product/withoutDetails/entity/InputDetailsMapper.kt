/*
 * Maps a seller-product attribute input to InputDetailsEntity, passing each of its values through
 * FilterInputDetailsMapper.
 */
package ir.zentevia.presentation.product.withoutDetails.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductSellerModel.InputDetailsResell

class InputDetailsMapper : Mapper<InputDetailsResell, InputDetailsEntity> {
    override fun map(obj: InputDetailsResell): InputDetailsEntity {
        // A new FilterInputDetailsMapper is created for each value; the chosen-value fields are
        // left at their defaults.
        return InputDetailsEntity(
            obj.id,
            obj.attributeTitle,
            obj.name,
            obj.isMandatory,
            obj.values.map { FilterInputDetailsMapper().map(it) },
        )
    }
}
