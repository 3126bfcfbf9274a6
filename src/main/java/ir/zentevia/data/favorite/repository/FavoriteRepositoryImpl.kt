/*
 * Implements the domain favorite repository by passing each call to FavoriteApi and turning the
 * wrapped response into a ResultState through shared core extensions, which receive Resources.
 * Paged lists go through fetchPagination, adds go through call, and removes go through
 * fetchObject.
 */
package ir.zentevia.data.favorite.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.favorite.remote.FavoriteApi
import ir.zentevia.domain.favorite.entity.FavoriteModel
import ir.zentevia.domain.favorite.repository.FavoriteRepository
import javax.inject.Inject

class FavoriteRepositoryImpl @Inject constructor(val favoriteApi: FavoriteApi, val resources: Resources) : FavoriteRepository {
    override fun getListFavoriteProducts(pageNumber: Int): Single<ResultState<ArrayList<FavoriteModel.ItemProduct>>> =
            favoriteApi.getListFavoriteProducts(pageNumber).fetchPagination(resources)


    override fun getListFavoriteSellers(pageNumber: Int): Single<ResultState<ArrayList<FavoriteModel.ItemSeller>>> =
            favoriteApi.getListFavoriteSellers(pageNumber).fetchPagination(resources)

    /**
     * Adds yield a ResultState of String rather than the untyped response body.
     */
    override fun addProductToFavorite(productId: Long): Single<ResultState<String>> =
            favoriteApi.addProductToFavorite(productId).call(resources)

    override fun addSellerToFavorite(sellerId: Long): Single<ResultState<String>> =
            favoriteApi.addSellerToFavorite(sellerId).call(resources)

    /**
     * The same id is passed to fetchObject along with resources, in line with the Long result
     * type, and the seller removal below does the same.
     */
    override fun removeFavoriteProduct(productId: Long): Single<ResultState<Long>> =
            favoriteApi.removeFavoriteProduct(productId).fetchObject(resources, productId)

    override fun removeFavoriteSeller(sellerId: Long): Single<ResultState<Long>> =
            favoriteApi.removeFavoriteSeller(sellerId).fetchObject(resources, sellerId)

}
