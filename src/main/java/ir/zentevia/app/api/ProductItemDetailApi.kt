/*
 * Covers the server calls for product details: item details, attributes, description, related
 * items, bid history, auction info and follower count, favorites, bidding, discount and payment
 * requests, questions to the seller, and view counting. Every get-prefixed method returns
 * Deferred<Response<...>>, so callers check the HTTP status themselves. The rest return RxJava
 * Observables, or a Single, of the parsed body. Several read-only calls send no Authorization
 * header and so need no token, while the calls that act on favorites, bids or payments send one.
 */
package ir.zentevia.app.api

import ir.zentevia.app.model.body.AddBidBody
import ir.zentevia.app.model.body.AskSellerBody
import ir.zentevia.app.model.body.BidToUserBody
import ir.zentevia.app.model.body.InqueryBody
import ir.zentevia.app.model.body.RequestDiscountBody
import ir.zentevia.app.model.response.AskSellerQuestionsResponse
import ir.zentevia.app.model.response.AuctionInfoResponse
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.BidListResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ProductAttributeResponse
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.model.response.productItemDetail.IsUserFavoriteResponse
import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse
import ir.zentevia.app.utility.global.DEFAULT_PAGING_SIZE

import java.util.HashMap

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Observable
import io.reactivex.Single

interface ProductItemDetailApi {

    /**
     * Kotlin callers that omit pageSize send DEFAULT_PAGING_SIZE. The id fills the path, so id 5
     * with page 1 requests purchase/5/getbidshistory?pageNumber=1&pageSize= followed by that
     * constant's value.
     */
    @GET("purchase/{auctionOrFixPriceID}/getbidshistory")
    fun bids(
        @Header("Authorization") token: String,
        @Path("auctionOrFixPriceID") auctionOrFixPriceID: Long,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int = DEFAULT_PAGING_SIZE
    ): Observable<ListAPIResponse<BidListResponse>>

    /**
     * No token is sent, and the payload is the follower count as an Int.
     */
    @GET("auction/{auctionOrFixPriceID}/getfollowingauctioncount")
    fun followingAuctionCount(
        @Path("auctionOrFixPriceID") auctionOrFixPriceID: Long
    ): Observable<BaseAPIResponse<Int>>

    @Headers("Content-Type: application/json")
    @POST("auction/insertbid")
    fun getAddBid(
        @Header("Authorization") token: String,
        @Body body: AddBidBody
    ): Deferred<Response<BaseAPIResponse<*>>>

    /**
     * Adding to favorites is a GET with the product id in the path, and getRemoveFav reverses it
     * on a separate route.
     */
    @GET("account/{productId}/addtofavoriteitems")
    fun getAddToFav(
        @Header("Authorization") token: String,
        @Path("productId") productId: Long
    ): Deferred<Response<BaseAPIResponse<*>>>

    @GET("auction/{auctionOrFixPriceID}/addfollowingauction")
    fun getAddToFollow(
        @Header("Authorization") token: String,
        @Path("auctionOrFixPriceID") auctionOrFixPriceID: Long
    ): Deferred<Response<BaseAPIResponse<*>>>

    @POST("messaging/sendasktheseller")
    fun getAskSeller(
        @Header("Authorization") token: String,
        @Body body: AskSellerBody
    ): Deferred<Response<BaseAPIResponse<*>>>

    @GET("items/{auctionOrFixPriceId}/asktheseller")
    fun getAskSellerQuestions(
        @Path("auctionOrFixPriceId") auctionOrFixPriceId: Long
    ): Deferred<Response<BaseAPIResponse<List<AskSellerQuestionsResponse>>>>

    @GET("items/{id}/attributes")
    fun getAttriubes(@Path("id") id: Long): Deferred<Response<BaseAPIResponse<List<ProductAttributeResponse>>>>

    /**
     * Retrofit binds parameters by the annotation name, so the productId argument fills the
     * {auctionOrFixPriceId} segment.
     */
    @GET("auction/{auctionOrFixPriceId}/getauctioninfo")
    @Headers("Content-Type: application/json")
    fun getAuctionInfo(@Header("Authorization") token: String, @Path("auctionOrFixPriceId") productId: Long): Deferred<Response<BaseAPIResponse<AuctionInfoResponse>>>

    @GET("items/{id}/moredetail")
    fun getDescription(@Path("id") id: Long): Deferred<Response<BaseAPIResponse<String>>>


    @GET("account/{productId}/removefavoriteitem")
    fun getRemoveFav(
        @Header("Authorization") token: String,
        @Path("productId") productId: Long
    ): Deferred<Response<BaseAPIResponse<*>>>

    @Headers("Content-Type: application/json")
    @POST("purchase/lowerpriceoffer")
    fun getRequestDiscount(
        @Header("Authorization") token: String,
        @Body body: RequestDiscountBody
    ): Deferred<Response<BaseAPIResponse<*>>>

    @GET("auction/{productId}/sendpayrequesttoseller")
    fun getRequestForPay(
        @Header("Authorization") token: String,
        @Path("productId") productId: Long
    ): Deferred<Response<BaseAPIResponse<*>>>

    /**
     * Sent without a token, so only the product id identifies what to update.
     */
    @GET("items/{productId}/updatenumberofview")
    fun getUpdateVisitCount(@Path("productId") productId: Long):
            Deferred<Response<BaseAPIResponse<*>>>

    @POST("messaging/SendItemInquiryMessage")
    fun inquery(
        @Header("Authorization") token: String,
        @Body body: InqueryBody
    ): Observable<BaseAPIResponse<*>>

    /**
     * Checks favorite state using the token, and the answer arrives as an IsUserFavoriteResponse
     * rather than a bare Boolean.
     */
    @GET("account/{productId}/IsUserFavoriteItem")
    fun isFavorite(
        @Header("Authorization") token: String,
        @Path("productId") productId: Long
    ): Observable<BaseAPIResponse<IsUserFavoriteResponse>>

    @GET("sell/{productId}/GetPostPrice")
    fun postPrice(
        @Header("Authorization") token: String,
        @Path("productId") productId: Long
    ): Observable<BaseAPIResponse<Int>>

    /**
     * Overloaded by the QueryMap version below. This one always sends exactly one userId query
     * parameter.
     */
    @GET("items/{productId}/details")
    fun productDetail(
        @Path("productId") productId: Long,
        @Query("userId") userId: Long
    ): Observable<BaseAPIResponse<ProductItemDetailResponse>>

    /**
     * Map values are converted with toString() and URL-encoded, so a map of userId to 7 builds
     * items/42/details?userId=7 for product 42. An empty map sends no query, and a null value
     * makes Retrofit reject the call.
     */
    @GET("items/{productId}/details")
    fun productDetail(
        @Path("productId") productId: Long,
        @QueryMap hashMap: HashMap<String, Any>
    ): Observable<BaseAPIResponse<ProductItemDetailResponse>>

    /**
     * count sets how many related items are requested and is sent as a query parameter.
     */
    @GET("items/{id}/relateditems")
    fun similarProducts(
        @Path("id") id: Long,
        @Query("count") count: Int
    ): Observable<BaseAPIResponse<List<ProductListResponse>>>

    /**
     * Returns a Single, so the subscriber receives exactly one value or one error.
     */
    @POST("auction/CreatePrivateItemForBidder")
    fun submitBidToUser(
        @Header("Authorization") token: String,
        @Body body: BidToUserBody
    ): Single<BaseAPIResponse<*>>

}
