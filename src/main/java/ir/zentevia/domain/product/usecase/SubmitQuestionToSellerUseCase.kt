/*
 * Passes a question body to the product repository's submitQuestionToSeller and returns the Single
 * of ResultState<String> it gives back, with no mapping.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class SubmitQuestionToSellerUseCase @Inject constructor(
    private val productRepository: ProductRepository
) : SingleUseCase<ProductModel.BodyQuestion, ResultState<String>> {


    /**
     * Being an operator, this can be called directly as useCase(body), and the params reach the
     * repository untouched.
     */
    override operator fun invoke(params: ProductModel.BodyQuestion): Single<ResultState<String>> {
        return productRepository.submitQuestionToSeller(params)
    }
}
