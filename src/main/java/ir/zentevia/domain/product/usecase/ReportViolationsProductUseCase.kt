/*
 * Hands a violation report body to the product repository and returns the repository's Single of
 * ResultState<String> unchanged, adding no logic of its own.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class ReportViolationsProductUseCase @Inject constructor(private val productRepository: ProductRepository) :
    SingleUseCase<ProductModel.BodyReportViolations, ResultState<String>> {

    /**
     * Being an operator, this can be called directly as useCase(body).
     */
    override operator fun invoke(params: ProductModel.BodyReportViolations): Single<ResultState<String>> {
        return productRepository.reportViolationsProduct(params)
    }
}
