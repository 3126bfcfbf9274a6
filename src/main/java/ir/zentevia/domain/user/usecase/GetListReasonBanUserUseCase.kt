/*
 * Wraps the ban reasons read in an injectable SingleUseCase, typed by
 * GetListReasonBanUserUseCaseParams, that yields a list of ItemReasonBan entries from the
 * repository.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class GetListReasonBanUserUseCase @Inject constructor(
    private val repository: UserRepository
) :
    SingleUseCase<GetListReasonBanUserUseCaseParams, ResultState<ArrayList<UserModel.ItemReasonBan>>> {
    /**
     * Calls the no-argument getListReasonBanUser and returns its Single as it is, so an empty or
     * failed result arrives as the repository produces it.
     */
    override fun invoke(params: GetListReasonBanUserUseCaseParams): Single<ResultState<ArrayList<UserModel.ItemReasonBan>>> {
        return repository.getListReasonBanUser()
    }

}
