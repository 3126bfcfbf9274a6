/*
 * Forwards a Long to the product repository as a lock item check request and returns its Single of
 * ResultState<String> as is.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class SubmitLockItemCheckRequestUseCase @Inject constructor(
    private val productRepository: ProductRepository
) : SingleUseCase<Long, ResultState<String>> {


    /**
     * There is no check here, so zero or negative values reach the repository unchanged.
     */
    override operator fun invoke(params: Long): Single<ResultState<String>> {
        return productRepository.submitLockItemCheckRequest(params)
    }
}
