/*
 * Updates the phone number by passing a UserModel.BodyUpdatePhone to the user repository.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class UpdatePhoneNumberUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<UserModel.BodyUpdatePhone, ResultState<String>> {
    /**
     * No number format check happens here; the body goes unchanged to the repository and its
     * Single is returned directly.
     */
    override fun invoke(params: UserModel.BodyUpdatePhone): Single<ResultState<String>> {
        return repository.updatePhoneNumber(params)
    }
}
