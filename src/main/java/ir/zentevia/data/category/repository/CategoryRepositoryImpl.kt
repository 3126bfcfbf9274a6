/*
 * Implements CategoryRepository by sending category list requests to CategoryApi and slider
 * operations to CategorySliderDataSource. Each remote list Single is passed through fetchList with
 * resources to become a ResultState list. Local slider calls are chained with applyIoScheduler.
 * Slider reads are then mapped by HistoryListMapper.toSliderResult, and their errors are handled
 * by errorResult with the msgFailed string.
 */
package ir.zentevia.data.category.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.applyIoScheduler
import ir.zentevia.core.extensions.errorResult
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.category.datasource.CategorySliderDataSource
import ir.zentevia.data.category.remote.CategoryApi
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.domain.category.repository.CategoryRepository
import java.util.ArrayList
import javax.inject.Inject
import unnamed.HistoryListMapper

class CategoryRepositoryImpl @Inject constructor(
    private val api: CategoryApi,
    private val resources: Resources,
    private val categorySliderDataSource: CategorySliderDataSource
) : CategoryRepository {

    override fun getListCategories(body: CategoryModel.Body): Single<ResultState<ArrayList<CategoryModel.Item>>> {
        // State is matched exactly: ALL ignores body.id and CHILD uses the childshasitem route.
        // Any other value, including a different casing such as all, falls through to the childs
        // route.
        return when (body.state) {
            "ALL" -> api.getListCategories().fetchList(resources)
            "CHILD" -> api.getListChildCategories(body.id).fetchList(resources)
            else -> api.getListChildCategoriesProduct(body.id).fetchList(resources)
        }
    }

    override fun getListCategorySlider(): Observable<ResultState<ArrayList<CategoryModel.ItemSlider>>> {
        return categorySliderDataSource.selectAll()
            .applyIoScheduler()
            .map(HistoryListMapper.toSliderResult)
            .errorResult(resources.getString(R.string.msgFailed))
    }

    override fun deleteCategorySliderById(id: Long): Completable {
        return categorySliderDataSource.deleteById(id)
            .applyIoScheduler()
    }

    override fun getSuggestListCategories(itemName: String): Single<ResultState<ArrayList<CategoryModel.Item>>> {
        return api.getSuggestCategory(itemName).fetchList(resources)
    }

    override fun insertCategorySlider(item: CategoryModel.ItemSlider): Completable {
        return categorySliderDataSource.insert(item).applyIoScheduler()
    }
}
