/*
 * Removes a user from the black list by passing a UserModel.BodyRemoveBlackList to the repository.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class RemoveUserFromBlackListUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<UserModel.BodyRemoveBlackList, ResultState<Int>> {
    /**
     * The body goes through as is and the repository's Single of ResultState<Int> is returned
     * unchanged; this class never reads the Int.
     */
    override fun invoke(params: UserModel.BodyRemoveBlackList): Single<ResultState<Int>> {
        return repository.removeUserFromBlackList(params)
    }
}
