/*
 * Use case that adds a seller to favorites. It passes the seller id from AddSellerToFavoriteParams
 * to FavoriteRepository and returns its Single of ResultState<String> as is.
 */
package ir.zentevia.domain.favorite.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.favorite.repository.FavoriteRepository
import javax.inject.Inject

class AddSellerToFavorite @Inject constructor(
    private val repository: FavoriteRepository
) : SingleUseCase<AddSellerToFavoriteParams, ResultState<String>> {

    override fun invoke(params: AddSellerToFavoriteParams): Single<ResultState<String>> {
        // No validation is done on the id here.
        return repository.addSellerToFavorite(params.sellerId)
    }
}
