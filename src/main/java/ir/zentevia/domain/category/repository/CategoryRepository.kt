/*
 * Declares the category data contract that every use case in this package calls. Slider entries
 * can be listed, inserted and deleted by id, and category lists can be fetched either for a
 * request body or for an item name.
 */
package ir.zentevia.domain.category.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.category.entity.CategoryModel

interface CategoryRepository {
    /**
     * Returns an Observable rather than a Single, so callers may get more than one ResultState
     * list over time.
     */
    fun getListCategorySlider(): Observable<ResultState<ArrayList<CategoryModel.ItemSlider>>>
    fun deleteCategorySliderById(id:Long): Completable
    fun insertCategorySlider(item: CategoryModel.ItemSlider): Completable
    fun getListCategories(body: CategoryModel.Body): Single<ResultState<ArrayList<CategoryModel.Item>>>
    fun getSuggestListCategories(itemName:String): Single<ResultState<ArrayList<CategoryModel.Item>>>
}
