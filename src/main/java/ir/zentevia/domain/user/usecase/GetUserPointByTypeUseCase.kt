/*
 * Gets user point items from the repository for a UserModel.BodyPoint request body.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

/**
 * Takes the request body itself as params, with no wrapper class, so callers build the BodyPoint
 * directly.
 */
class GetUserPointByTypeUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<UserModel.BodyPoint, ResultState<ArrayList<UserModel.ItemPoint>>> {
    /**
     * Returns the repository's Single unchanged, so the ArrayList and its order come straight from
     * the repository.
     */
    override fun invoke(params: UserModel.BodyPoint): Single<ResultState<ArrayList<UserModel.ItemPoint>>> {
        return repository.getUserPointByType(params)
    }
}
