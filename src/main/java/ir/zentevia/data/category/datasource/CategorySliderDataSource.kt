package ir.zentevia.data.category.datasource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import ir.zentevia.data.category.dao.CategorySliderDao
import ir.zentevia.data.category.dao.toDao
import ir.zentevia.domain.category.entity.CategoryModel
import javax.inject.Inject

class CategorySliderDataSource @Inject constructor(
    private val dao: CategorySliderDao
) {
    fun selectAll(): Observable<List<CategoryModel.ItemSlider>> =
        dao.selectAll()
            .map { list -> list.map { item -> item.toDomain() } }

    fun insert(item: CategoryModel.ItemSlider): Completable =
        dao.insertItem(item.toDao())

    /**
     * The argument is a category id matched against cat_id, not the row's own primary key.
     */
    fun deleteById(id: Long): Completable =
        dao.removeById(id)
}
