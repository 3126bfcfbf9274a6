/*
 * Fetches a product's inventory as a string result by forwarding the request body to the product
 * repository.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class GetInventoryOfProductUseCase @Inject constructor(
    private val repository: ProductRepository
) : SingleUseCase<ProductModel.BodyInventoryOfProduct, ResultState<String>> {

    /**
     * Returns the repository's Single unchanged, adding no mapping, threading or error handling,
     * so all of that is left to the repository or the caller.
     */
    override fun invoke(params: ProductModel.BodyInventoryOfProduct): Single<ResultState<String>> =
        repository.getInventoryOfProduct(params)

}
