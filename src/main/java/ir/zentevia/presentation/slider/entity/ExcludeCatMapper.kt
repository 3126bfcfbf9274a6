/*
 * Turns a domain slider category into an ExcludeCatEntity by copying catId and title. The id is
 * left at its default of zero.
 */
package ir.zentevia.presentation.slider.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.category.entity.CategoryModel

class ExcludeCatMapper : Mapper<CategoryModel.ItemSlider, ExcludeCatEntity> {
    override fun map(obj: CategoryModel.ItemSlider): ExcludeCatEntity {
        return ExcludeCatEntity(catId = obj.catId, title = obj.title)
    }
}
