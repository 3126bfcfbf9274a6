/*
 * Wraps the blacklist read in an injectable SingleUseCase, typed by
 * GetBlackListOfUsersUseCaseParams, that yields a list of ItemBlackList entries from the
 * repository.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class GetBlackListOfUsersUseCase @Inject constructor(
    private val repository: UserRepository
) :
    SingleUseCase<GetBlackListOfUsersUseCaseParams, ResultState<ArrayList<UserModel.ItemBlackList>>> {
    /**
     * Calls the no-argument getBlackListOfUsers and returns its Single as it is, so an empty or
     * failed result arrives as the repository produces it.
     */
    override fun invoke(params: GetBlackListOfUsersUseCaseParams): Single<ResultState<ArrayList<UserModel.ItemBlackList>>> {
        return repository.getBlackListOfUsers()
    }

}
