package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.GetSupportProductBody
import ir.zentevia.app.model.body.RateSupportBody
import ir.zentevia.app.model.body.SendCommentSupportBody
import ir.zentevia.app.model.body.SendSupportRequestBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.SupportProductResponse
import ir.zentevia.app.model.response.TicketCommentResponse
import ir.zentevia.app.model.response.TicketInfoResponse
import ir.zentevia.app.model.response.TrackSupportResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Ticket endpoints for the support screens; every call takes the raw Authorization header value.
 */
interface TrackSupportApi {

    /**
     * Paged list; status is forwarded as an integer filter, and its meaning is decided by the
     * server.
     */
    @GET("form/GetUserTickets")
    fun trackSupport(
            @Header("Authorization") token: String,
            @Query("pageNumber") page: Int,
            @Query("status") status: Int
    ): Observable<ListAPIResponse<TrackSupportResponse>>

    @GET("form/{id}/GetTicketComments")
    fun getTicketComments(@Header("Authorization") token: String, @Path("id") ticketId: Long): Observable<BaseAPIResponse<List<TicketCommentResponse>>>

    @GET("form/{id}/GetTicketInfo")
    fun getTicketsInfo(
            @Header("Authorization") token: String,
            @Path("id") ticketId: Long
    ): Observable<BaseAPIResponse<TicketInfoResponse>>

    /**
     * Rating and commenting both post to SaveTicketRate, differing only in body type.
     */
    @POST("form/SaveTicketRate")
    fun rateSupport(@Header("Authorization") token: String, @Body rateModel: RateSupportBody): Observable<BaseAPIResponse<Any?>>

    @POST("form/ticket/getItems")
    fun getSupportProduct(@Header("Authorization") token: String, @Body productRequestModel: GetSupportProductBody): Observable<BaseAPIResponse<SupportProductResponse>>

    @POST("form/ticket/SaveTickets")
    fun sendSupportRequest(@Header("Authorization") token: String, @Body sendSupportModel: SendSupportRequestBody): Observable<BaseAPIResponse<Any?>>

    /**
     * Shares its URL with rateSupport, so the server tells the two apart only by the fields in the
     * body.
     */
    @POST("form/SaveTicketRate")
    fun sendComment(@Header("Authorization") token: String, @Body sendCommentModel: SendCommentSupportBody): Observable<BaseAPIResponse<Any?>>
}
