/*
 * Converts a domain category item into the parcelable presentation entity.
 */
package ir.zentevia.presentation.category.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.category.entity.CategoryModel

internal class CategoryMapper : Mapper<CategoryModel.Item, CategoryEntity> {

    /**
     * Fields are copied by position, so this argument order must match CategoryEntity's
     * constructor exactly.
     */
    override fun map(obj: CategoryModel.Item) =
        CategoryEntity(
            obj.code,
            obj.hasChildren,
            obj.id,
            obj.index,
            obj.level,
            obj.parentId,
            obj.title,
            obj.type
        )
}
