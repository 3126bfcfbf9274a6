/*
 * Fetches one page of favorite sellers. The page number is unwrapped from
 * GetListFavoriteSellersUseCaseParams, FavoriteRepository loads that page, and its Single of
 * ResultState with an ArrayList of ItemSeller is returned unchanged.
 */
package ir.zentevia.domain.favorite.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.favorite.entity.FavoriteModel
import ir.zentevia.domain.favorite.repository.FavoriteRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListFavoriteSellersUseCase @Inject constructor(
    private val repository: FavoriteRepository
) : SingleUseCase<GetListFavoriteSellersUseCaseParams, ResultState<ArrayList<FavoriteModel.ItemSeller>>> {

    override fun invoke(params: GetListFavoriteSellersUseCaseParams): Single<ResultState<ArrayList<FavoriteModel.ItemSeller>>> {
        // Whether a page number is valid is decided only by the repository.
        return repository.getListFavoriteSellers(params.pageNumber)
    }
}
