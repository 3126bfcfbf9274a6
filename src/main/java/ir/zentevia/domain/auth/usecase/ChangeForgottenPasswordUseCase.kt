/*
 * Sends a forgotten-password change request to AuthRepository and exposes the call as a use case
 * that yields a ResultState holding a String.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject

class ChangeForgottenPasswordUseCase @Inject constructor(repository: AuthRepository) : SingleUseCase<AuthModel.BodyChangeForgottenPassword, ResultState<String>> {
    private val authRepository: AuthRepository = repository
    /**
     * Returns the repository's Single as it is, with no scheduler or mapping added.
     */
    override operator fun invoke(params: AuthModel.BodyChangeForgottenPassword): Single<ResultState<String>> {
        return authRepository.changeForgottenPassword(params)
    }
}
