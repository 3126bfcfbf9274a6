/*
 * Turns a coupon submission into a single deferred result by unwrapping the coupon string and
 * passing it straight to the basket repository.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class SubmitCouponUseCase @Inject constructor(
    private val repository: BasketRepository
) : SingleUseCase<SubmitCouponUseCaseParams, ResultState<String>> {
    /**
     * No checks are made here, so a blank coupon still reaches the repository.
     */
    override fun invoke(params: SubmitCouponUseCaseParams): Single<ResultState<String>> {
        return repository.submitCoupon(params.coupon)
    }
}
