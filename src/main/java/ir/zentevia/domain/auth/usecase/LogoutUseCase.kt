/*
 * Logs out through AuthRepository, passing only the androidId held in LogoutUseCaseParams.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject

class LogoutUseCase @Inject constructor(repository: AuthRepository) : SingleUseCase<LogoutUseCaseParams, ResultState<String>> {
    private val authRepository: AuthRepository = repository
    override operator fun invoke(params: LogoutUseCaseParams): Single<ResultState<String>> {
        // The Single of ResultState<String> is returned just as the repository built it.
        return authRepository.logout(params.androidId)
    }
}
