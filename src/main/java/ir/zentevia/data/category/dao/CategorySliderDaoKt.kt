/*
 * Builds a storable row from a domain slider item; Room assigns the id.
 */
package ir.zentevia.data.category.dao

import ir.zentevia.domain.category.entity.CategoryModel

fun CategoryModel.ItemSlider.toDao() = CategorySliderDao.Dto.Item(
    catId = catId,
    title = title
)
