/*
 * Strips a seller discount from a product by passing only the product id to DiscountRepository and
 * returning its Single of a String result untouched.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.repository.DiscountRepository
import javax.inject.Inject

class RemoveSellerDiscountFromProductUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<RemoveSellerDiscountFromProductUseCaseParams, ResultState<String>> {
    /**
     * Errors, threading and the meaning of the String are all left to the repository and the
     * subscriber.
     */
    override fun invoke(params: RemoveSellerDiscountFromProductUseCaseParams): Single<ResultState<String>> {
        return repository.removeSellerDiscountFromProduct(params.productId)
    }

}
