/*
 * Loads coupon data for an id from AuthRepository as a Single of
 * ResultState<AuthModel.Register.GetCoupon>.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject

class GetCouponUseCase @Inject constructor(repository: AuthRepository) : SingleUseCase<GetCouponUseCaseParams, ResultState<AuthModel.Register.GetCoupon>> {
    private val authRepository: AuthRepository = repository
    override operator fun invoke(params: GetCouponUseCaseParams): Single<ResultState<AuthModel.Register.GetCoupon>> {
        // The id is unwrapped from GetCouponUseCaseParams, so the repository sees a plain Long.
        return authRepository.getCoupon(params.id)
    }
}
