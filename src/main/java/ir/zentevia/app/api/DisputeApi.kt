/*
 * Retrofit endpoints for working with a dispute by its id. They read the dispute's detail, message
 * report, uploaded files and video links, and they post actions such as messages, photos,
 * receipts, amount changes and status changes. Every call carries the token as the Authorization
 * header, and each per-dispute read puts disputeId into the path. Most calls return
 * Deferred<Response<...>>, so coroutine callers check the HTTP status themselves; the paged list
 * and the returned-item report use RxJava Observables instead. Action endpoints reply with
 * BaseAPIResponse<Any>, so callers get the wrapper back but no typed payload.
 */
package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.ConfirmProductReceivingBody
import ir.zentevia.app.model.body.DisputeAccesptBuyerRequestBody
import ir.zentevia.app.model.body.DisputeReduceAmountBody
import ir.zentevia.app.model.body.DisputeSaveReceiptBody
import ir.zentevia.app.model.body.DisputeSendMessageBody
import ir.zentevia.app.model.body.DisputeSendPhotoBody
import ir.zentevia.app.model.body.ProductIsReturnedByBuyerBody
import ir.zentevia.app.model.body.SolveDisputeBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.DisputeChatResponse
import ir.zentevia.app.model.response.myEsam.DisputeDetailResponse
import ir.zentevia.app.model.response.myEsam.DisputeFileResponse
import ir.zentevia.app.model.response.myEsam.DisputeMovieBody
import ir.zentevia.app.model.response.myEsam.DisputeMovieResponse
import ir.zentevia.app.model.response.myEsam.DisputeStatisticsResponse
import ir.zentevia.app.model.response.myEsam.SeeDisputeResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DisputeApi {

    @GET("dispute/{disputeId}/GetDisputeDetail")
    fun getDisputeDetail(
        @Header("Authorization") token: String,
        @Path("disputeId") disputeId: Long
    ): Deferred<Response<BaseAPIResponse<DisputeDetailResponse>>>

    @GET("dispute/{disputeId}/GetDisputeReport")
    fun getDisputeChat(
        @Header("Authorization") token: String,
        @Path("disputeId") disputeId: Long
    ): Deferred<Response<BaseAPIResponse<MutableList<DisputeChatResponse>>>>

    @GET("dispute/{disputeId}/GetDisputeFileUpload")
    fun getDisputeFiles(
        @Header("Authorization") token: String,
        @Path("disputeId") disputeId: Long
    ): Deferred<Response<BaseAPIResponse<MutableList<DisputeFileResponse>>>>

    @GET("dispute/{disputeId}/GetDisputeVideoLinks")
    fun getDisputeMovieLinks(
        @Header("Authorization") token: String,
        @Path("disputeId") disputeId: Long
    ): Deferred<Response<BaseAPIResponse<MutableList<DisputeMovieResponse>>>>

    @GET("dispute/GetUserDisputeInfo")
    fun getDisputeStatistics(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<MutableList<DisputeStatisticsResponse>>>>

    /**
     * Both referral calls here are plain GET requests with the dispute id in the path and no body,
     * and neither returns a typed payload.
     */
    @GET("dispute/{disputeId}/ReferToEsamFromSeller")
    fun getReferToEsamBySeller(
        @Header("Authorization") token: String,
        @Path("disputeId") disputeId: Long
    ): Deferred<Response<BaseAPIResponse<Any>>>

    @GET("dispute/{disputeId}/DisputeUpdateStatusComission")
    fun getReferToEsam(
        @Header("Authorization") token: String,
        @Path("disputeId") disputeId: Long
    ): Deferred<Response<BaseAPIResponse<Any>>>

    /**
     * Posts to the same path as setProductIsReturnedByBuyer, but with a different body type and as
     * a coroutine Deferred. The configured converter serializes the body.
     */
    @Headers("Content-Type: application/json")
    @POST("dispute/SaveRefundItemStatusBySeller")
    fun getConfirmProductReceving(
        @Header("Authorization") token: String,
        @Body confirmProductReceivingBody: ConfirmProductReceivingBody
    ): Deferred<Response<BaseAPIResponse<Any>>>

    @Headers("Content-Type: application/json")
    @POST("dispute/DisputeUpdatesellerAcceptIFpartRef")
    fun getDisputeAcceptBuyerRequest(
        @Header("Authorization") token: String,
        @Body disputeAccesptBuyerRequestBody: DisputeAccesptBuyerRequestBody
    ): Deferred<Response<BaseAPIResponse<Any>>>

    @Headers("Content-Type: application/json")
    @POST("dispute/DisputeUpdateStatusAgreement")
    fun getReduceAmount(
        @Header("Authorization") token: String,
        @Body disputeReduceAmountBody: DisputeReduceAmountBody
    ): Deferred<Response<BaseAPIResponse<Any>>>

    @Headers("Content-Type: application/json")
    @POST("dispute/DisputeSaveResid")
    fun getSaveReceipt(
        @Header("Authorization") token: String,
        @Body disputeSaveReceiptBody: DisputeSaveReceiptBody
    ): Deferred<Response<BaseAPIResponse<Any>>>

    @Headers("Content-Type: application/json")
    @POST("dispute/SaveDisputeReport")
    fun getSendMessage(
        @Header("Authorization") token: String,
        @Body disputeSendMessageBody: DisputeSendMessageBody
    ): Deferred<Response<BaseAPIResponse<Any>>>

    /**
     * The photo is sent inside a JSON body, not as a multipart part, so whatever
     * DisputeSendPhotoBody holds is serialized whole into the request.
     */
    @Headers("Content-Type: application/json")
    @POST("dispute/DisputeUploadImage")
    fun getSendPhoto(
        @Header("Authorization") token: String,
        @Body disputeSendPhotoBody: DisputeSendPhotoBody
    ): Deferred<Response<BaseAPIResponse<Any>>>

    @Headers("Content-Type: application/json")
    @POST("dispute/DisputeUpdateStatusSoleved")
    fun getSolve(
        @Header("Authorization") token: String,
        @Body solveDisputeBody: SolveDisputeBody
    ): Deferred<Response<BaseAPIResponse<Any>>>

    /**
     * Unlike the other dispute POSTs, this one declares no Content-Type header, so the converter
     * chooses the media type for DisputeMovieBody.
     */
    @POST("dispute/DisputeSaveVideoLink")
    fun sendDisputeMovieLinks(
        @Header("Authorization") token: String,
        @Body disputeMovieBody: DisputeMovieBody
    ): Deferred<Response<BaseAPIResponse<Any>>>

    /**
     * The page size of 10 is fixed in the path, and Retrofit appends filter and pageNumber after
     * it. For example, page 3 with filter "x" requests
     * dispute/GetUserDisputes?pageSize=10&filter=x&pageNumber=3. Results come in the list wrapper,
     * not in BaseAPIResponse.
     */
    @GET("dispute/GetUserDisputes?pageSize=10")
    fun dispute(
        @Header("Authorization") token: String,
        @Query("filter") filter: String,
        @Query("pageNumber") pageNumber: Int): Observable<ListAPIResponse<SeeDisputeResponse>>

    /**
     * Observable version of the refund-status report; an HTTP error status reaches the subscriber
     * through onError instead of as a Response the caller can inspect.
     */
    @POST("dispute/SaveRefundItemStatusBySeller")
    fun setProductIsReturnedByBuyer(
        @Header("Authorization") Token: String,
        @Body productIsReturnedByBuyerBody: ProductIsReturnedByBuyerBody
    ): Observable<BaseAPIResponse<Any>>
}
