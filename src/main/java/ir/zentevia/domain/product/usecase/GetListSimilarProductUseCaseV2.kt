/*
 * Loads related items for a raw Long id and returns the repository's Single unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository

import javax.inject.Inject

class GetListSimilarProductUseCaseV2 @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<Long, ResultState<ProductModel.RelatedItems>> {
    override operator fun invoke(params: Long): Single<ResultState<ProductModel.RelatedItems>> {
        // Unlike GetListSimilarProductUseCase, this one emits a single RelatedItems object rather
        // than a list.
        return repository.getListSimilarProductsV2(params)
    }
}
