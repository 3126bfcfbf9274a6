/*
 * Marks a price as the default by forwarding the wrapped id to
 * SubmitProductRepository.submitPriceAsDefault and returning its Single unchanged.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class SubmitPriceProductAsDefaultUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<SubmitPriceProductAsDefaultUseCaseParams, ResultState<String>> {
    override fun invoke(params: SubmitPriceProductAsDefaultUseCaseParams): Single<ResultState<String>> {
        // Pure delegation; the String in the ResultState comes straight from the repository.
        return repository.submitPriceAsDefault(params.id)
    }
}
