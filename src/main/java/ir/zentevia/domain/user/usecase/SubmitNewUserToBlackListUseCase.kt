/*
 * Adds a user, named by username, to the black list through the user repository.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class SubmitNewUserToBlackListUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<SubmitNewUserToBlackListUseCaseParams, ResultState<String>> {
    /**
     * Unwraps params.userName and passes that plain String on, returning the repository's Single
     * without mapping.
     */
    override fun invoke(params: SubmitNewUserToBlackListUseCaseParams): Single<ResultState<String>> {
        return repository.submitNewUserToBlackList(params.userName)
    }
}
