/*
 * Removes one item from a discount by handing the wrapped id straight to DiscountRepository and
 * returning its Single without change.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.repository.DiscountRepository
import javax.inject.Inject

class RemoveItemProductFromDiscountUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<RemoveItemProductFromDiscountUseCaseParams, ResultState<Long>>{
    /**
     * The Long in the result comes from the repository as is; no mapping or error handling is
     * added here.
     */
    override fun invoke(params: RemoveItemProductFromDiscountUseCaseParams): Single<ResultState<Long>> {
        return repository.removeItemProductFromDiscount(params.id)
    }

}
