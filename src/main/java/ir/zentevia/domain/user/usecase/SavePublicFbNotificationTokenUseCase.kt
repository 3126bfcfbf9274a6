/*
 * Saves a public notification token through the user repository; the private-token use case does
 * the same job with a different body type.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class SavePublicFbNotificationTokenUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<UserModel.BodySavePublicFbNotificationToken, ResultState<String>> {
    /**
     * Forwards the body unchanged and returns the repository's Single, with no check or retry done
     * here.
     */
    override fun invoke(params: UserModel.BodySavePublicFbNotificationToken): Single<ResultState<String>> {
        return repository.savePublicFbNotificationToken(params)
    }
}
