/*
 * Saves a private notification token by passing a UserModel.BodySavePrivateFbNotificationToken to
 * the user repository.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class SavePrivateFbNotificationTokenUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<UserModel.BodySavePrivateFbNotificationToken, ResultState<String>> {
    /**
     * No token check or retry happens here: the body goes unchanged to the repository, and its
     * Single of ResultState<String> comes back as is.
     */
    override fun invoke(params: UserModel.BodySavePrivateFbNotificationToken): Single<ResultState<String>> {
        return repository.savePrivateFbNotificationToken(params)
    }
}
