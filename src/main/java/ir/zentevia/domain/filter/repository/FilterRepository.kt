/*
 * Declares three asynchronous filter lookups, each a Single of a ResultState around an ArrayList:
 * properties for a set of category ids, values for one property id, and slider filters for a type
 * string.
 */
package ir.zentevia.domain.filter.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.filter.entity.FilterModel
import java.util.ArrayList

interface FilterRepository {
    fun getListOfProductListFilterProperties(cats: LongArray): Single<ResultState<ArrayList<FilterModel.ProductListFilterProperty>>>

    fun getListOfProductListFilterValues(filterPropertyId: Long): Single<ResultState<ArrayList<FilterModel.ProductListFilterValue>>>

    fun getListFilterOfSlider(type: String): Single<ResultState<ArrayList<FilterModel.ItemFilterSlider>>>
}
