/*
 * Passes a seller's product update body to the repository's updateProduct and returns its Single
 * unchanged. Its result holds a BodyUpdate, the same type as its input.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class UpdateProductOfSellerUseCase @Inject constructor(private val productRepository: ProductRepository) :
    SingleUseCase<ProductSellerModel.BodyUpdate, ResultState<ProductSellerModel.BodyUpdate>> {


    /**
     * Being an operator, this can be called directly as useCase(body), with no checks before the
     * repository call.
     */
    override operator fun invoke(params: ProductSellerModel.BodyUpdate): Single<ResultState<ProductSellerModel.BodyUpdate>> {
        return productRepository.updateProduct(params)
    }
}
