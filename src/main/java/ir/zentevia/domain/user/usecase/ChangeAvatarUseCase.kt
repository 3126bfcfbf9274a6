/*
 * Exposes the avatar change as an injectable SingleUseCase that hands its body straight to
 * UserRepository.changeAvatar.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class ChangeAvatarUseCase @Inject constructor(
    private val repository: UserRepository
) :
    SingleUseCase<UserModel.BodyChangeAvatar, ResultState<String>> {
    /**
     * Adds no mapping, threading or error handling, so the Single and its ResultState come from
     * the repository as they are.
     */
    override fun invoke(params: UserModel.BodyChangeAvatar): Single<ResultState<String>> {
        return repository.changeAvatar(params)
    }

}
