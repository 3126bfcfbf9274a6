/*
 * Removes a price entry by forwarding the wrapped id to SubmitProductRepository.removePrice and
 * returning that Single unchanged.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class RemovePriceProductUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<RemovePriceProductUseCaseParams, ResultState<String>> {
    override fun invoke(params: RemovePriceProductUseCaseParams): Single<ResultState<String>> {
        // Pure delegation; errors and threading are whatever the repository's Single carries.
        return repository.removePrice(params.id)
    }
}
