/*
 * Fetches a list of categories for a request body through the category repository and exposes the
 * result as a Single.
 */
package ir.zentevia.domain.category.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.domain.category.repository.CategoryRepository
import javax.inject.Inject

class GetListCategoriesUseCase @Inject constructor(
    private val repository: CategoryRepository
) : SingleUseCase<CategoryModel.Body, ResultState<ArrayList<CategoryModel.Item>>> {
    /**
     * Passes the body through untouched, so only the repository implementation interprets whatever
     * it holds; the ResultState comes back unchanged.
     */
    override fun invoke(params: CategoryModel.Body): Single<ResultState<ArrayList<CategoryModel.Item>>> {
        return repository.getListCategories(params)
    }
}
