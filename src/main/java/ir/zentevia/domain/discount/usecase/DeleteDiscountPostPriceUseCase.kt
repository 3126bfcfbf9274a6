/*
 * Deletes one post-price discount by id. The Long is taken out of the inline params wrapper and
 * handed to the discount repository, and the repository's Single of a string result is returned
 * directly.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.repository.DiscountRepository
import javax.inject.Inject

class DeleteDiscountPostPriceUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<DeleteDiscountPostPriceUseCaseParams, ResultState<String>> {
    override fun invoke(params: DeleteDiscountPostPriceUseCaseParams): Single<ResultState<String>> {
        return repository.deleteDiscountPostPrice(params.id)
    }
}
