/*
 * Use case that removes a product from favorites. It passes params.id to
 * FavoriteRepository.removeFavoriteProduct and returns that Single of ResultState<Long> unchanged.
 */
package ir.zentevia.domain.favorite.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.favorite.repository.FavoriteRepository
import javax.inject.Inject

class RemoveFavoriteProductUseCase @Inject constructor(
    private val repository: FavoriteRepository
) : SingleUseCase<RemoveFavoriteProductUseCaseParams, ResultState<Long>> {

    override fun invoke(params: RemoveFavoriteProductUseCaseParams): Single<ResultState<Long>> {
        // The Long success value comes from the repository, not from this class.
        return repository.removeFavoriteProduct(params.id)
    }
}
