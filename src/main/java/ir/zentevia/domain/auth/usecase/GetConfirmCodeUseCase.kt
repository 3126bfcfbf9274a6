/*
 * Fetches a confirmation code for a user id through AuthRepository and returns a Single of
 * ResultState<String>.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject

class GetConfirmCodeUseCase @Inject constructor(repository: AuthRepository) : SingleUseCase<GetConfirmCodeUseCaseParams, ResultState<String>> {
    private val authRepository: AuthRepository = repository
    override operator fun invoke(params: GetConfirmCodeUseCaseParams): Single<ResultState<String>> {
        // Only the Long inside the inline params wrapper reaches the repository.
        return authRepository.getConfirmCode(params.userId)
    }
}
