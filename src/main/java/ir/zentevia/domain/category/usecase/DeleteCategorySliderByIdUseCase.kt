/*
 * Deletes one category slider entry by handing its wrapped id to the category repository.
 */
package ir.zentevia.domain.category.usecase

import io.reactivex.rxjava3.core.Completable
import ir.zentevia.core.domain.GeneralUseCase
import ir.zentevia.domain.category.repository.CategoryRepository
import javax.inject.Inject

class DeleteCategorySliderByIdUseCase @Inject constructor(
    private val repository: CategoryRepository
) : GeneralUseCase<DeleteCategorySliderByIdUseCaseParams, Completable> {
    /**
     * Unwraps the id and returns the repository's Completable unchanged, so its completion and any
     * error come straight from the repository.
     */
    override fun invoke(params: DeleteCategorySliderByIdUseCaseParams): Completable {
        return repository.deleteCategorySliderById(params.id)
    }
}
