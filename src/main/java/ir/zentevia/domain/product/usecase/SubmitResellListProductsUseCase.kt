/*
 * Sends a resell list body to the product repository and returns its Single unchanged. Unlike the
 * String-result submit use cases, this one yields a ProductSellerModel.ItemSubmitResell on
 * success.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class SubmitResellListProductsUseCase @Inject constructor(
    private val productRepository: ProductRepository
) : SingleUseCase<ProductSellerModel.BodySubmitResell, ResultState<ProductSellerModel.ItemSubmitResell>> {

    /**
     * Being an operator, this can be called directly as useCase(body), and no fields are checked
     * before the call.
     */
    override operator fun invoke(params: ProductSellerModel.BodySubmitResell): Single<ResultState<ProductSellerModel.ItemSubmitResell>> {
        return productRepository.submitResellListProducts(params)
    }
}
