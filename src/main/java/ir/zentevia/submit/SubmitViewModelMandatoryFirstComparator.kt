/*
 * Orders filter properties on isMandatory alone; properties with the same flag compare as 0, so a
 * stable sort keeps their existing relative order.
 */
package ir.zentevia.submit

import ir.zentevia.domain.filter.entity.FilterModel

/**
 * Negating isMandatory puts mandatory properties first, since false sorts before true.
 */
class SubmitViewModelMandatoryFirstComparator : Comparator<FilterModel.ProductListFilterProperty> {
    override fun compare(
        a: FilterModel.ProductListFilterProperty,
        b: FilterModel.ProductListFilterProperty
    ): Int =
        compareValues(!a.isMandatory, !b.isMandatory)
}
