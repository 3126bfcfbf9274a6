/*
 * Sets a new password through NewAuthRepository from a BodyNewPassword and returns a Single of
 * ResultState<String>.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.BodyNewPassword
import ir.zentevia.domain.auth.repository.NewAuthRepository
import javax.inject.Inject

class SetPasswordUseCase @Inject constructor(repository: NewAuthRepository) : SingleUseCase<BodyNewPassword, ResultState<String>> {
    private val newAuthRepository: NewAuthRepository = repository
    override operator fun invoke(params: BodyNewPassword): Single<ResultState<String>> {
        // Delegates directly, and the password body is not checked in this class.
        return newAuthRepository.setPassword(params)
    }
}
