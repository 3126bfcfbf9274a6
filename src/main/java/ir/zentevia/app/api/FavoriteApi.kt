/*
 * RxJava endpoints for a user's favourites: saved products, followed auctions and favourite
 * sellers. Each has a paged list, plus add or remove calls keyed by an id in the path. All calls
 * send the token as the Authorization header and return Observables, so an HTTP error status
 * reaches subscribers as onError. The paged lists return the list wrapper for the page number that
 * the caller supplies.
 */
package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.FavoriteSellerResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.FavoriteProductResponse2
import ir.zentevia.app.model.response.myEsam.FollowingAuctionResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteApi {

    /**
     * pageSize is fixed at 10 in the path, and pageNumber is appended after it; for example, page
     * 2 requests account/GetUserFavoriteItemList?pageSize=10&pageNumber=2.
     */
    @GET("account/GetUserFavoriteItemList?pageSize=10")
    fun favoriteProduct(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int): Observable<ListAPIResponse<FavoriteProductResponse2>>

    @GET("account/{productId}/removefavoriteitem")
    fun removeFavoriteProduct(
        @Header("Authorization") token: String,
        @Path("productId") productId: Long): Observable<BaseAPIResponse<Any>>

    @GET("auction/getfollowingauction?pageSize=10")
    fun followingAuction(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int): Observable<ListAPIResponse<FollowingAuctionResponse>>

    @GET("auction/{followingAuctionId}/removefollowingauction")
    fun removeFollowingAuction(
        @Header("Authorization") token: String,
        @Path("followingAuctionId") followingAuctionId: Long
    ): Observable<BaseAPIResponse<Any>>

    /**
     * Unlike the other two lists, this one fixes no pageSize, so the server's default sets the
     * page length.
     */
    @GET("account/GetUserFavoriteSellerList")
    fun getFavoriteSellers(
        @Header("Authorization") token: String,
        @Query("pageNumber") page: Int
    ): Observable<ListAPIResponse<FavoriteSellerResponse>>

    /**
     * Adding and removing a seller are both GET requests that carry the seller id in the path and
     * send no body.
     */
    @GET("account/{sellerId}/AddSellerToFavorite")
    fun addToFavoriteSeller(
        @Header("Authorization") token: String,
        @Path("sellerId") sellerId: Long
    ): Observable<BaseAPIResponse<Any>>

    @GET("account/{sellerId}/RemoveFavoriteSeller")
    fun removeFavoriteSeller(
        @Header("Authorization") token: String,
        @Path("sellerId") sellerId: Long
    ): Observable<BaseAPIResponse<Any>>
}
