/*
 * Submits a request for a discount: the DiscountModel.BodyRequestForDiscount goes to
 * DiscountRepository, and its Single of ResultState<String> is returned unchanged.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.entity.DiscountModel
import ir.zentevia.domain.discount.repository.DiscountRepository
import javax.inject.Inject

class SubmitRequestToDiscountUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<DiscountModel.BodyRequestForDiscount, ResultState<String>> {
    /**
     * Delegation happens in one call with no mapping, so the String payload is whatever the
     * repository emits.
     */
    override fun invoke(params: DiscountModel.BodyRequestForDiscount): Single<ResultState<String>> {
        return repository.submitRequestToDiscount(params)
    }

}
