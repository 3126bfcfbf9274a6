/*
 * Declares the Retrofit endpoints for a user's favorite products and sellers: two paged list
 * queries, add and remove calls by id, and a favorite check for one product. Each call returns an
 * RxJava Single of a wrapped response.
 */
package ir.zentevia.data.favorite.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.favorite.entity.FavoriteEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteApi {

    /**
     * Page size is fixed at ten in the path, so callers only choose pageNumber.
     */
    @GET("account/GetUserFavoriteItemList?pageSize=10")
    fun getListFavoriteProducts(@Query("pageNumber") pageNumber: Int): Single<BasePagingResponse<FavoriteEntity.ItemProduct>>

    @GET("account/GetUserFavoriteSellerList")
    fun getListFavoriteSellers(@Query("pageNumber") pageNumber: Int): Single<BasePagingResponse<FavoriteEntity.ItemSeller>>

    /**
     * Adding and removing are plain GET requests with the id in the path.
     */
    @GET("account/{productId}/addtofavoriteitems")
    fun addProductToFavorite(@Path("productId") productId: Long): Single<BaseResponse<Any>>

    @GET("account/{sellerId}/AddSellerToFavorite")
    fun addSellerToFavorite(@Path("sellerId") sellerId: Long): Single<BaseResponse<Any>>

    @GET("account/{productId}/removefavoriteitem")
    fun removeFavoriteProduct(@Path("productId") productId: Long): Single<BaseResponse<Any>>

    @GET("account/{sellerId}/RemoveFavoriteSeller")
    fun removeFavoriteSeller(@Path("sellerId") sellerId: Long): Single<BaseResponse<Any>>

    @GET("account/{productId}/IsUserFavoriteItem")
    fun isFavorite(@Path("productId") productId: Long): Single<BaseResponse<FavoriteEntity.IsFavorite>>
}
