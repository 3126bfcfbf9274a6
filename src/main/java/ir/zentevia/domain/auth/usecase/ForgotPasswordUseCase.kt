/*
 * Starts the forgot-password request by passing its body to AuthRepository, whose Single carries
 * an AuthModel.ItemForgetPass inside a ResultState.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject

class ForgotPasswordUseCase @Inject constructor(repository: AuthRepository) : SingleUseCase<AuthModel.BodyForgotPassword, ResultState<AuthModel.ItemForgetPass>> {
    private val authRepository: AuthRepository = repository
    override operator fun invoke(params: AuthModel.BodyForgotPassword): Single<ResultState<AuthModel.ItemForgetPass>> {
        // Returned unchanged, and subscribing is left to the caller.
        return authRepository.forgotPassword(params)
    }
}
