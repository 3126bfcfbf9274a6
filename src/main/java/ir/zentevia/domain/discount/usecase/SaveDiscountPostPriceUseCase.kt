/*
 * Saves a discount post price by passing the request body straight to DiscountRepository; the body
 * type is itself the input, so no separate params wrapper is used.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.domain.discount.repository.DiscountRepository
import javax.inject.Inject

class SaveDiscountPostPriceUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<DiscountSellerModel.BodyDiscountPostPrice, ResultState<String>> {
    /**
     * No field of the body is checked here before it reaches the repository.
     */
    override fun invoke(params: DiscountSellerModel.BodyDiscountPostPrice): Single<ResultState<String>> {
        return repository.saveDiscountPostPrice(params)
    }

}
