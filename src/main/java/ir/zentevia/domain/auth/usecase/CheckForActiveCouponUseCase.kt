/*
 * Asks AuthRepository about an active coupon and returns the answer as a Single of
 * ResultState<String>.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject

class CheckForActiveCouponUseCase @Inject constructor(repository: AuthRepository) : SingleUseCase<CheckForActiveCouponUseCaseParams, ResultState<String>> {
    private val authRepository: AuthRepository = repository
    override operator fun invoke(params: CheckForActiveCouponUseCaseParams): Single<ResultState<String>> {
        // Delegates directly, returning the Single without extra scheduling or mapping.
        return authRepository.checkForActiveCoupon()
    }
}
