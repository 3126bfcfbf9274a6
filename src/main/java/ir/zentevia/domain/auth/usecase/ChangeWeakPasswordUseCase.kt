/*
 * Passes a weak-password change body to AuthRepository and returns its Single of
 * ResultState<String>, so callers can invoke the class like a function.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject

class ChangeWeakPasswordUseCase @Inject constructor(repository: AuthRepository) : SingleUseCase<AuthModel.BodyWeakPassword, ResultState<String>> {

    private val authRepository: AuthRepository = repository
    /**
     * No scheduler or error mapping is added, so subscribers get whatever the repository emits.
     */
    override operator fun invoke(params: AuthModel.BodyWeakPassword): Single<ResultState<String>> {
        return authRepository.changeWeakPassword(params)
    }

}
