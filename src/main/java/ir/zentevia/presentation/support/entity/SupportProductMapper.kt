/*
 * Converts a domain product into a presentation group and maps each of its items with
 * SupportProductItemMapper.
 */
package ir.zentevia.presentation.support.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.support.entity.SupportModel

class SupportProductMapper : Mapper<SupportModel.Product, SupportProductEntity> {
    override fun map(obj: SupportModel.Product): SupportProductEntity = obj.run {
        SupportProductEntity(
            title,
            items.map { SupportProductItemMapper().map(it) },
        )
    }
}
