/*
 * Declares the Retrofit endpoints for support tickets: sending comments, rating, listing, loading
 * ticket info and comments, searching products and submitting tickets. Each method returns an
 * RxJava Single around the server's response envelope, and a request runs only when that Single is
 * subscribed.
 */
package ir.zentevia.data.support.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.support.entity.SupportEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SupportApi {

    @POST("form/SendComment")
    fun sendComment(
        @Body body: SupportEntity.BodySendComment
    ): Single<BaseResponse<Any>>

    @POST("form/SaveTicketRate")
    fun submitRateSupport(
        @Body body: SupportEntity.BodyRate
    ): Single<BaseResponse<Any>>

    /**
     * The Kotlin parameter filter is sent under the query name status, and the result comes back
     * in the paging envelope.
     */
    @GET("form/GetUserTickets")
    fun getListTrackSupport(
        @Query("pageNumber") pageNumber: Int,
        @Query("status") filter: Int
    ): Single<BasePagingResponse<SupportEntity.Details>>

    @GET("form/{id}/GetTicketComments")
    fun getListTicketComments(@Path("id") id: Long): Single<BaseResponse<List<SupportEntity.TicketComment>>>

    /**
     * The returned Product holds separate buy, sell and items lists, which the repository splits
     * into titled sections.
     */
    @POST("form/ticket/getItems")
    fun getSupportProduct(@Body body : SupportEntity.BodyGetProduct
    ): Single<BaseResponse<SupportEntity.Product>>

    @GET("form/{id}/GetTicketInfo")
    fun getTicketsInfo(@Path("id") id: Long): Single<BaseResponse<SupportEntity.Details>>

    @POST("form/ticket/SaveTickets")
    fun submitTickets(@Body body : SupportEntity.BodyTickets
    ): Single<BaseResponse<Any>>
}
