/*
 * Converts the domain model's sell-method properties into the Parcelable entity, mapping each
 * colour, guarantee and size through SellMethodItemMapper and the headings through
 * SellMethodPropertyTitleMapper.
 */
package ir.zentevia.submit.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

class SellMethodPropertiesMapper :
    Mapper<SubmitProductModel.SellMethodProperties, SellMethodPropertiesEntity> {
    override fun map(obj: SubmitProductModel.SellMethodProperties): SellMethodPropertiesEntity {
        return SellMethodPropertiesEntity(
            colors = obj.colors.map { SellMethodItemMapper().map(it) },
            guarantees = obj.guarantees.map { SellMethodItemMapper().map(it) },
            sizes = obj.sizes.map { SellMethodItemMapper().map(it) },
            propertiesTitle = SellMethodPropertyTitleMapper().map(obj.propertiesTitle)
        )
    }
}
