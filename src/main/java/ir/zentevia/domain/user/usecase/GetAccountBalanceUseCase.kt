/*
 * Wraps the balance read in an injectable SingleUseCase, typed by GetAccountBalanceUseCaseParams,
 * that yields the repository's ItemBalance result.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class GetAccountBalanceUseCase @Inject constructor(
    private val repository: UserRepository
) :
    SingleUseCase<GetAccountBalanceUseCaseParams, ResultState<UserModel.ItemBalance>> {
    /**
     * Calls the no-argument getAccountBalance and returns its Single as it is, without changing
     * the ResultState.
     */
    override fun invoke(params: GetAccountBalanceUseCaseParams): Single<ResultState<UserModel.ItemBalance>> {
        return repository.getAccountBalance()
    }

}
