package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.SellerDsrRersponse
import ir.zentevia.app.model.response.SellerFeedbackListResponse
import ir.zentevia.app.model.response.SellerFeedbackSummaryResponse
import ir.zentevia.app.model.response.SellerInfoResponse
import ir.zentevia.app.model.response.SellerProductResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api requests of Seller-Info.
 */
interface SellerInfoApi {
    /**
     * Request seller info by phone number or email
     *
     * @param emailOrPhoneNumber email or phone number for fetch seller info
     */
    @GET("account/GetSellerInfo")
    fun sellerInfo(
        @Query("username") emailOrPhoneNumber: String
    ): Observable<BaseAPIResponse<SellerInfoResponse?>>

    /**
     * Request get seller products
     *
     * @param sellerEmailOrPhoneNumber sellers email or phone number
     * @param pageNumber Page number for paging (Infinity scroll)
     */
    @GET("items/SellerAllItems?pageSize=50")
    fun sellerProducts(
        @Query("user") sellerEmailOrPhoneNumber: String,
        @Query("page") pageNumber: Int
    ): Observable<ListAPIResponse<SellerProductResponse?>>

    /**
     * Request seller feedback summary
     *
     * @param sellerId id of seller
     */
    @GET("account/{sellerId}/GetFeedbackSummary")
    fun feedbackSummary(
        @Path("sellerId") sellerId: Long
    ): Observable<BaseAPIResponse<List<SellerFeedbackSummaryResponse?>?>>

    /**
     * Request seller feedback List
     *
     * @param token our access token that user get it after login
     * @param sellerId id of seller
     * @param feedbackId
     * @param pageNumber Page number for paging (Infinity scroll)
     */
    @GET("account/GetFeedbackList?pageSize=50")
    fun feedbackList(
        @Header("Authorization") token: String,
        @Query("sellerId") sellerId: Long,
        @Query("feedbackType") feedbackId: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<SellerFeedbackListResponse?>>

    /**
     * Request get seller dsr
     *
     * @param sellerEmailOrPhoneNumber sellers email or phone number
     */
    @GET("account/GetDsrInfo")
    fun dsr(
        @Query("username") sellerEmailOrPhoneNumber: String
    ): Observable<BaseAPIResponse<List<SellerDsrRersponse?>?>>

    /**
     * Unlike sellerInfo, this looks the seller up by product id rather than username, and it sends
     * no Authorization header. Its data type is non-nullable, so a response with null data is not
     * flagged by the type. Callers get a Deferred that must be awaited and whose Response status
     * must be checked, because HTTP errors do not throw here.
     */
    @GET("items/{productId}/seller")
    fun getSellerInfo(
        @Path("productId") productId: Long
    ): Deferred<Response<BaseAPIResponse<SellerInfoResponse>>>
}
