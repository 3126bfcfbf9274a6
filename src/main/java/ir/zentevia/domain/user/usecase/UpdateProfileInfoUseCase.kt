/*
 * Sends profile changes in a UserModel.BodyUpdateProfileInfo to the user repository and returns
 * the resulting UserInfoEntity wrapped in ResultState.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class UpdateProfileInfoUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<UserModel.BodyUpdateProfileInfo, ResultState<UserInfoEntity>> {
    /**
     * Returns the repository's Single unchanged; unlike the String-returning update use cases, its
     * result is a UserInfoEntity, the same type the user-info use case loads.
     */
    override fun invoke(params: UserModel.BodyUpdateProfileInfo): Single<ResultState<UserInfoEntity>> {
        return repository.updateProfileInfo(params)
    }
}
