/*
 * Requests suggested categories for an item name by unwrapping the name and asking the category
 * repository, with the result returned as a Single.
 */
package ir.zentevia.domain.category.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.domain.category.repository.CategoryRepository
import javax.inject.Inject

class GetSuggestListCategoriesUseCase @Inject constructor(
    private val repository: CategoryRepository
) : SingleUseCase<GetSuggestListCategoriesParams, ResultState<ArrayList<CategoryModel.Item>>> {
    /**
     * Hands the name to the repository without trimming or checking it, so handling of an empty
     * name is left to the repository.
     */
    override fun invoke(params: GetSuggestListCategoriesParams): Single<ResultState<ArrayList<CategoryModel.Item>>> {
        return repository.getSuggestListCategories(params.itemName)
    }
}
