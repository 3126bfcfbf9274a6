/*
 * Removes a draft product by passing the wrapped id to SubmitProductRepository.removeDraftProduct
 * and returning its Single as is.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class RemoveDraftUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<RemoveDraftUseCaseParams, ResultState<String>> {
    override fun invoke(params: RemoveDraftUseCaseParams): Single<ResultState<String>> {
        // Only the id is unwrapped; no other work happens here beyond delegation.
        return repository.removeDraftProduct(params.id)
    }
}
