/*
 * Loads a product's details by passing the caller's BodyDetail to the repository and returning its
 * Single unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository

import javax.inject.Inject

class GetProductDetailUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<ProductModel.BodyDetail, ResultState<ProductModel.DetailsWrapper>> {
    override operator fun invoke(params: ProductModel.BodyDetail): Single<ResultState<ProductModel.DetailsWrapper>> {
        // The result is a DetailsWrapper, so callers read the detail fields through that wrapper.
        return repository.getProductDetail(params)
    }
}
