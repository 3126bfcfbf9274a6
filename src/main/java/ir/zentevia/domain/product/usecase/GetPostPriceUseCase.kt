/*
 * Unwraps the id from its params and returns the repository's Single unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.repository.ProductRepository

import javax.inject.Inject

class GetPostPriceUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<GetPostPriceUseCaseParams, ResultState<Int>> {
    override operator fun invoke(params: GetPostPriceUseCaseParams): Single<ResultState<Int>> {
        // The result is a bare Int inside ResultState, with no unit or currency attached here.
        return repository.getPostPrice(params.id)
    }
}
