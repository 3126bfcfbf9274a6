/*
 * Inserts one category slider entry by passing the item straight to the category repository.
 */
package ir.zentevia.domain.category.usecase

import io.reactivex.rxjava3.core.Completable
import ir.zentevia.core.domain.GeneralUseCase
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.domain.category.repository.CategoryRepository
import javax.inject.Inject

class InsertCategorySliderUseCase @Inject constructor(
    private val repository: CategoryRepository
) : GeneralUseCase<CategoryModel.ItemSlider, Completable> {

    /**
     * The slider item itself is the parameter, with no wrapper, and the repository's Completable
     * is returned as is.
     */
    override fun invoke(params: CategoryModel.ItemSlider): Completable {
        return repository.insertCategorySlider(params)
    }
}
