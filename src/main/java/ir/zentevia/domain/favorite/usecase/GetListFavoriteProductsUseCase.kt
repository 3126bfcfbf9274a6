/*
 * Fetches one page of favorite products. invoke takes the page number out of
 * GetListFavoriteProductsUseCaseParams, asks FavoriteRepository for that page, and returns the
 * Single of ResultState holding an ArrayList of ItemProduct without copying or filtering it.
 */
package ir.zentevia.domain.favorite.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.favorite.entity.FavoriteModel
import ir.zentevia.domain.favorite.repository.FavoriteRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListFavoriteProductsUseCase @Inject constructor(
    private val repository: FavoriteRepository
) : SingleUseCase<GetListFavoriteProductsUseCaseParams, ResultState<ArrayList<FavoriteModel.ItemProduct>>> {

    override fun invoke(params: GetListFavoriteProductsUseCaseParams): Single<ResultState<ArrayList<FavoriteModel.ItemProduct>>> {
        // Page bounds, such as zero or negative numbers, are not checked here and are left to the
        // repository.
        return repository.getListFavoriteProducts(params.pageNumber)
    }
}
