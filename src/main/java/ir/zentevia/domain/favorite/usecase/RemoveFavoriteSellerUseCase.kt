/*
 * Removes a seller from favorites by unwrapping the id from its parameter class and forwarding it
 * to the favorite repository, returning the repository's Single unchanged.
 */
package ir.zentevia.domain.favorite.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.favorite.repository.FavoriteRepository
import javax.inject.Inject

class RemoveFavoriteSellerUseCase @Inject constructor(
    private val repository: FavoriteRepository,
) : SingleUseCase<RemoveFavoriteSellerUseCaseParams, ResultState<Long>> {
    override operator fun invoke(params: RemoveFavoriteSellerUseCaseParams): Single<ResultState<Long>> =
        repository.removeFavoriteSeller(params.id)

}
