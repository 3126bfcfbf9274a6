/*
 * Asks the user repository whether an account exists for a given username.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class GetUserExistsUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<GetUserExistsUseCaseParams, ResultState<UserModel.AccountExist>> {
    /**
     * Forwards the username unchanged and returns the repository's Single directly, so no check,
     * mapping or thread switching happens in this class.
     */
    override fun invoke(params: GetUserExistsUseCaseParams): Single<ResultState<UserModel.AccountExist>> {
        return repository.getUserExists(params.username)
    }
}
