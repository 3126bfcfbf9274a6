/*
 * Wraps the profile read in an injectable SingleUseCase, typed by GetProfileInfoUseCaseParams,
 * that yields the repository's ProfileInfo result.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class GetProfileInfoUseCase @Inject constructor(
    private val repository: UserRepository
) :
    SingleUseCase<GetProfileInfoUseCaseParams, ResultState<UserModel.ProfileInfo>> {
    /**
     * Calls the no-argument getProfileInfo and returns its Single as it is, without changing the
     * ResultState.
     */
    override fun invoke(params: GetProfileInfoUseCaseParams): Single<ResultState<UserModel.ProfileInfo>> {
        return repository.getProfileInfo()
    }

}
