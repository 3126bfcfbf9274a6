/*
 * Use case that adds a product to favorites. It unwraps the product id from
 * AddProductToFavoriteParams and returns FavoriteRepository's Single of ResultState<String>
 * unchanged.
 */
package ir.zentevia.domain.favorite.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.favorite.repository.FavoriteRepository
import javax.inject.Inject

class AddProductToFavorite @Inject constructor(
    private val repository: FavoriteRepository
) : SingleUseCase<AddProductToFavoriteParams, ResultState<String>> {

    override fun invoke(params: AddProductToFavoriteParams): Single<ResultState<String>> {
        // Only the bare Long reaches the repository, so the value class exists only at this
        // boundary.
        return repository.addProductToFavorite(params.productId)
    }
}
