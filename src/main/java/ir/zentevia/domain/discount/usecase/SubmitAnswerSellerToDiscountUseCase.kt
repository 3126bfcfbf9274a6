/*
 * Sends a seller's answer about a discount: the answer body goes directly to DiscountRepository,
 * and the Single of ResultState<ConditionalResponse> it returns is passed back unchanged.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.domain.discount.repository.DiscountRepository
import javax.inject.Inject

class SubmitAnswerSellerToDiscountUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<DiscountSellerModel.BodyAnswerSeller, ResultState<ConditionalResponse>> {
    /**
     * Any branching on the ConditionalResponse is left to the subscriber, since this layer does
     * not inspect it.
     */
    override fun invoke(params: DiscountSellerModel.BodyAnswerSeller): Single<ResultState<ConditionalResponse>> {
        return repository.submitAnswerSellerToDiscount(params)
    }

}
