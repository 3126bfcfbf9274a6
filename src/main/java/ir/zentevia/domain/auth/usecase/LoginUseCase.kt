/*
 * Logs in through AuthRepository: the login validation body goes in, and a Single of
 * ResultState<AuthModel.Login> comes back.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject

class LoginUseCase @Inject constructor(repository: AuthRepository) : SingleUseCase<AuthModel.BodyLoginValidation, ResultState<AuthModel.Login>> {

    private val authRepository: AuthRepository = repository
    override operator fun invoke(params: AuthModel.BodyLoginValidation): Single<ResultState<AuthModel.Login>> {
        // A plain pass-through, with no threading or error handling added.
        return authRepository.login(params)
    }

}
