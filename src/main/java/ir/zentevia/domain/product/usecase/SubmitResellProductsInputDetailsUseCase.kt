/*
 * Forwards the resell details body to the product repository's submitResellProductsInputDetails
 * and returns that Single of ResultState<String> unchanged, with no validation or mapping.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class SubmitResellProductsInputDetailsUseCase @Inject constructor(
    private val productRepository: ProductRepository
) : SingleUseCase<ProductSellerModel.BodySubmitResellDetails, ResultState<String>> {


    /**
     * Being an operator, this can be called directly as useCase(body), and any failure comes from
     * the repository's Single.
     */
    override operator fun invoke(params: ProductSellerModel.BodySubmitResellDetails): Single<ResultState<String>> {
        return productRepository.submitResellProductsInputDetails(params)
    }
}
