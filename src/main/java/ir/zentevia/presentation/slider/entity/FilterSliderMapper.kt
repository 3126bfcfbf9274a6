/*
 * Turns a domain slider filter into its presentation entity, copying title, key and type, and
 * mapping each value in order.
 */
package ir.zentevia.presentation.slider.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.filter.entity.FilterModel.ItemFilterSlider

class FilterSliderMapper :
    Mapper<ItemFilterSlider, FilterSliderEntity> {
    override fun map(obj: ItemFilterSlider) =
        FilterSliderEntity(
            title = obj.title,
            values = obj.values.map {
                // A new value mapper is built for each element.
                FilterSliderValueMapper().map(it)
            },
            key = obj.key,
            type = obj.type
        )
}
