package ir.zentevia.data.filter.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.filter.remote.FilterApi
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.domain.filter.repository.FilterRepository
import javax.inject.Inject

class FilterRepositoryImpl @Inject constructor(
        private val api: FilterApi,
        private val resources: Resources) : FilterRepository {

    override fun getListFilterOfSlider(type: String): Single<ResultState<ArrayList<FilterModel.ItemFilterSlider>>> =
            api.getListFilterOfSlider(type).fetchList(resources)

    override fun getListOfProductListFilterProperties(cats: LongArray): Single<ResultState<ArrayList<FilterModel.ProductListFilterProperty>>> {
        // Joins the codes with commas and no trailing separator, e.g. [5, 8, 13] becomes "5,8,13".
        val catsCodesString = StringBuilder()
        for (i in cats.indices) {
            catsCodesString.append(cats[i])
            if (i < cats.size - 1)
                catsCodesString.append(",")
        }
        // Only the first category's properties are requested, so an empty cats array throws here;
        // the virtual check below still gets all codes.
        val listOfProperties = api.getProductListFilterProperties(cats[0])
                .validate()
                .onErrorReturn { BaseResponse() }

        val hasVirtualItems = api.hasCategoryVirtualProducts(catsCodesString.toString())
                .onErrorReturn { BaseResponse() }

        return Single.zip(listOfProperties, hasVirtualItems) { properties, virtualItems ->
            val listOfFilterProperties = properties.data ?: arrayListOf()
            val hasVirtualItems = virtualItems.data ?: false
            ResultState.withResponse(addFixedAttributes(listOfFilterProperties, hasVirtualItems))
        }
    }

    // Inserts the four fixed attributes; the one with id 1003 goes to the end, the others to the front.
    private fun addFixedAttributes(
            listOfFilterProperties: ArrayList<FilterModel.ProductListFilterProperty>,
            hasVirtualItems: Boolean
    ): ArrayList<FilterModel.ProductListFilterProperty> {
        var index = 0
        repeat(4) {
            // The attribute at position 1 (id 1001) is added only when the categories have virtual
            // items.
            if (hasVirtualItems || it != 1) {
                val id = (1000 + it).toLong()
                // The view type equals the id, so these rows can be told apart from fetched
                // properties by value.
                val viewType = 1000 + it
                // Both string arrays must hold at least four entries, matching repeat(4).
                val name = resources.getStringArray(R.array.product_list_fixed_attribute_names)[it]
                val title = resources.getStringArray(R.array.product_list_fixed_attribute_titles)[it]
                val productListFilterProperty =
                        FilterModel.ProductListFilterProperty(id, viewType, title, name, false)
                // The 1003 entry goes to the end; the others go to the front in order, so with
                // virtual items the list is 1000, 1001, 1002, fetched..., 1003.
                if (productListFilterProperty.id == 1003L)
                    listOfFilterProperties.add(productListFilterProperty)
                else
                    listOfFilterProperties.add(index++, productListFilterProperty)
            }
        }
        return listOfFilterProperties
    }

    override fun getListOfProductListFilterValues(filterPropertyId: Long
    ): Single<ResultState<ArrayList<FilterModel.ProductListFilterValue>>> {
        return api.getProductListFilterValues(filterPropertyId)
                .fetchList(resources)
    }
}
