/*
 * Loads user info, as a UserInfoEntity, from the user repository.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class GetUserInfoUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<GetUserInfoUseCaseParams, ResultState<UserInfoEntity>> {
    /**
     * Returns the Single from repository.getUserInfo() directly, with no mapping, caching or
     * scheduler change here.
     */
    override fun invoke(params: GetUserInfoUseCaseParams): Single<ResultState<UserInfoEntity>> {
        return repository.getUserInfo()
    }
}
