/*
 * Fetches a seller's profile for a username by delegating to the user repository.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class GetProfileSellerUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<GetProfileSellerUseCaseParams, ResultState<UserModel.ItemProfileSeller>> {
    /**
     * Forwards params.username unchanged, with no empty or format check, and returns the
     * repository's Single without mapping, caching or switching schedulers.
     */
    override fun invoke(params: GetProfileSellerUseCaseParams): Single<ResultState<UserModel.ItemProfileSeller>> {
        return repository.getProfileSeller(params.username)
    }
}
