/*
 * Copies one slider value's title and value unchanged into the presentation type;
 * FilterSliderMapper calls it once per value.
 */
package ir.zentevia.presentation.slider.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.filter.entity.FilterModel.ItemFilterSlider

class FilterSliderValueMapper :
    Mapper<ItemFilterSlider.Value, FilterSliderEntity.Value> {
    override fun map(obj: ItemFilterSlider.Value) =
        FilterSliderEntity.Value(
            title = obj.title,
            value = obj.value
        )
}
