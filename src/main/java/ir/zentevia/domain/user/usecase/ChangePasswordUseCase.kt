/*
 * Exposes the password change as an injectable SingleUseCase that passes the BodyPassword
 * unchanged to UserRepository.changePassword.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val repository: UserRepository
) :
    SingleUseCase<UserModel.BodyPassword, ResultState<String>> {
    /**
     * Returns the repository's own Single, so subscription timing and errors follow that
     * implementation.
     */
    override fun invoke(params: UserModel.BodyPassword): Single<ResultState<String>> {
        return repository.changePassword(params)
    }

}
