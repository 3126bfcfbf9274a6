/*
 * Declares the Retrofit endpoints for disputes. It covers reads of statistics, a paged and
 * filtered list, one dispute's detail, and its messages, video links and images. It then covers
 * writes that add evidence or messages and move a dispute from one state to the next. Every call
 * returns an RxJava Single: lists come wrapped in BaseResponse or BasePagingResponse, and every
 * write returns BaseResponse<Any>. Bodies are the DisputeEntity request classes, built from domain
 * models with their toData functions.
 */
package ir.zentevia.data.dispute.remote

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.dispute.entity.DisputeEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DisputeApi {

    @GET("dispute/GetUserDisputeInfo")
    fun getListDisputeStatistics(): Single<BaseResponse<List<DisputeEntity.ItemStatistics>>>

    /**
     * The page size is fixed at 10 in the path, while filter and pageNumber are added as query
     * parameters, so an empty filter is still sent as filter=.
     */
    @GET("dispute/GetUserDisputes?pageSize=10")
    fun getListDisputes(@Query("filter") filter: String, @Query("pageNumber") pageNumber: Int): Single<BasePagingResponse<DisputeEntity.ItemList>>

    @GET("dispute/{disputeId}/GetDisputeDetail")
    fun getDetailsDispute(@Path("disputeId") disputeId: Long): Single<BaseResponse<DisputeEntity.ItemDetail>>

    @GET("dispute/{disputeId}/GetDisputeReport")
    fun getListOfDisputesChats(@Path("disputeId") disputeId: Long): Single<BaseResponse<List<DisputeEntity.ItemChat>>>

    @GET("dispute/{disputeId}/GetDisputeVideoLinks")
    fun getListDisputeMovieLinks(@Path("disputeId") disputeId: Long): Single<BaseResponse<List<DisputeEntity.ItemMovie>>>

    @GET("dispute/{disputeId}/GetDisputeFileUpload")
    fun getListDisputePics(@Path("disputeId") disputeId: Long): Single<BaseResponse<List<DisputeEntity.ItemPic>>>

    @POST("dispute/DisputeSaveVideoLink")
    fun sendDisputeMovieLinks(@Body body: DisputeEntity.BodyMovie): Single<BaseResponse<Any>>

    @POST("dispute/DisputeSaveResid")
    fun saveReceiptDispute(@Body body: DisputeEntity.BodySaveDispute): Single<BaseResponse<Any>>

    /**
     * The image is sent inside the JSON body of BodyPic rather than as a multipart upload.
     */
    @POST("dispute/DisputeUploadImage")
    fun sendPicDispute(@Body body: DisputeEntity.BodyPic): Single<BaseResponse<Any>>

    @POST("dispute/SaveDisputeReport")
    fun sendDisputeMessage(@Body body: DisputeEntity.BodyChat): Single<BaseResponse<Any>>

    @POST("dispute/DisputeUpdateStatusAgreement")
    fun submitReduceAmountToResolveDisputeByBuyer(@Body body: DisputeEntity.BodyReduceAmount): Single<BaseResponse<Any>>

    @POST("dispute/DisputeUpdateStatusSoleved")
    fun sendDisputeResolveByBuyer(@Body body: DisputeEntity.BodyResolve): Single<BaseResponse<Any>>

    /**
     * Both referral calls act on a dispute using only its id in the path, with no body.
     */
    @GET("dispute/{disputeId}/ReferToEsamFromSeller")
    fun submitReferralOfDisputeToEsamBySeller(@Path("disputeId") disputeId: Long): Single<BaseResponse<Any>>

    @GET("dispute/{disputeId}/DisputeUpdateStatusComission")
    fun submitReferralOfDisputeToEsamByBuyer(@Path("disputeId") disputeId: Long): Single<BaseResponse<Any>>

    @POST("dispute/DisputeUpdatesellerAcceptIFpartRef")
    fun submitAcceptDisputeToBuyerRequest(@Body body: DisputeEntity.BodyAcceptDispute): Single<BaseResponse<Any>>

    @POST("dispute/SaveRefundItemStatusBySeller")
    fun confirmReturnProductSeller(@Body body: DisputeEntity.BodyConfirmReturn): Single<BaseResponse<Any>>

}
