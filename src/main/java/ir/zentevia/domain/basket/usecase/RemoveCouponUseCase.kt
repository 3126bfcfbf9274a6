/*
 * Calls BasketRepository.removeCoupon, which takes no arguments, and returns its
 * Single<ResultState<String>> as is, so the result reflects only the repository's outcome.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class RemoveCouponUseCase @Inject constructor(private val repository: BasketRepository) : SingleUseCase<RemoveCouponUseCaseParams, ResultState<String>> {
    override fun invoke(params: RemoveCouponUseCaseParams): Single<ResultState<String>> {
        return repository.removeCoupon()
    }
}
