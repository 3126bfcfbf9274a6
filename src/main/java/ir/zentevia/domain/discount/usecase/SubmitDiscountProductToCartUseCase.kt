/*
 * Adds a discounted product to the cart by forwarding a DiscountModel.BodyItemToCart to
 * DiscountRepository and returning the repository's Single of ResultState<ConditionalResponse>
 * unchanged.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.entity.DiscountModel
import ir.zentevia.domain.discount.repository.DiscountRepository
import javax.inject.Inject

class SubmitDiscountProductToCartUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<DiscountModel.BodyItemToCart, ResultState<ConditionalResponse>> {
    /**
     * The result type is the same ResultState<ConditionalResponse> that
     * SubmitAnswerSellerToDiscountUseCase returns.
     */
    override fun invoke(params: DiscountModel.BodyItemToCart): Single<ResultState<ConditionalResponse>> {
        return repository.submitDiscountProductToCart(params)

    }

}
