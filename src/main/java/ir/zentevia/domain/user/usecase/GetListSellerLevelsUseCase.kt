/*
 * Wraps the seller levels read in an injectable SingleUseCase, typed by
 * GetListSellerLevelsUseCaseParams, that yields a list of ItemSellerLevels entries from the
 * repository.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class GetListSellerLevelsUseCase @Inject constructor(
    private val repository: UserRepository
) :
    SingleUseCase<GetListSellerLevelsUseCaseParams, ResultState<ArrayList<UserModel.ItemSellerLevels>>> {
    /**
     * Calls the no-argument getListSellerLevels and returns its Single as it is, so an empty or
     * failed result arrives as the repository produces it.
     */
    override fun invoke(params: GetListSellerLevelsUseCaseParams): Single<ResultState<ArrayList<UserModel.ItemSellerLevels>>> {
        return repository.getListSellerLevels()
    }

}
