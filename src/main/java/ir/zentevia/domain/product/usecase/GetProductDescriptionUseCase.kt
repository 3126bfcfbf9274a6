/*
 * Fetches a product's description by unwrapping productId and returning the repository's Single
 * unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.repository.ProductRepository

import javax.inject.Inject

class GetProductDescriptionUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<GetProductDescriptionUseCaseParams, ResultState<String>> {
    override operator fun invoke(params: GetProductDescriptionUseCaseParams): Single<ResultState<String>> {
        // The result is one String inside ResultState; any formatting is left to the caller.
        return repository.getProductDescription(params.productId)
    }
}
