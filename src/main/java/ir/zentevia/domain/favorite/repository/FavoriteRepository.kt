/*
 * Declares the data operations for favorite sellers and products. Each call returns a Single
 * wrapping a ResultState. Adding yields a String, removing yields a Long, and listing yields one
 * page of FavoriteModel items chosen by pageNumber.
 */
package ir.zentevia.domain.favorite.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.favorite.entity.FavoriteModel
import java.util.ArrayList

interface FavoriteRepository {
    fun addSellerToFavorite(sellerId: Long): Single<ResultState<String>>
    /**
     * The success value is a Long rather than the String that addSellerToFavorite yields.
     */
    fun removeFavoriteSeller(sellerId: Long): Single<ResultState<Long>>
    /**
     * Returns a mutable java.util.ArrayList, so receivers can change the list they get.
     */
    fun getListFavoriteSellers(pageNumber: Int): Single<ResultState<ArrayList<FavoriteModel.ItemSeller>>>
    fun addProductToFavorite(productId: Long): Single<ResultState<String>>
    fun removeFavoriteProduct(productId: Long): Single<ResultState<Long>>
    /**
     * Follows the same paging contract as getListFavoriteSellers, but for products.
     */
    fun getListFavoriteProducts(pageNumber: Int): Single<ResultState<ArrayList<FavoriteModel.ItemProduct>>>
}
