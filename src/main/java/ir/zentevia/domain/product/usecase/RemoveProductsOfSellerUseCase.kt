/*
 * Sends a BodyRemoveItem to the repository and returns its Single unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository

import javax.inject.Inject

class RemoveProductsOfSellerUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<ProductSellerModel.BodyRemoveItem, ResultState<Long>> {
    override operator fun invoke(params: ProductSellerModel.BodyRemoveItem): Single<ResultState<Long>> {
        // The result is a Long inside ResultState, not a flag, so callers check the ResultState
        // for success.
        return repository.removeProductsOfSeller(params)
    }
}
