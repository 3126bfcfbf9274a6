/*
 * Exposes an RxJava-only subset of the messaging routes that MessageApi also declares: the paged
 * inbox (optionally limited to one folder), the outbox and the trash, plus moving messages to a
 * folder and deleting them. Each method returns an Observable of the parsed body and sends the
 * caller's token as the Authorization header.
 */
package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.MoveToFolderBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.MyEsamMessageResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MessagesApi {

    /**
     * pageSize stays at 50 from the URL literal and only pageNumber varies, so pageNumber 2 gives
     * messaging/inbox?pageSize=50&pageNumber=2.
     */
    @GET("messaging/inbox?pageSize=50")
    fun inbox(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<MyEsamMessageResponse>>

    /**
     * Adds folderId as a third query parameter to limit the listing to one folder.
     */
    @GET("messaging/inbox?pageSize=50")
    fun inbox(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("folderId") folderId: Long
    ): Observable<ListAPIResponse<MyEsamMessageResponse>>

    @Headers("Content-Type: application/json")
    @POST("messaging/movetofolder")
    fun moveToFolder(
        @Header("Authorization") token: String,
        @Body body: MoveToFolderBody
    ): Observable<BaseAPIResponse<*>>

    @GET("messaging/outbox?pageSize=50")
    fun outbox(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<MyEsamMessageResponse>>

    @Headers("Content-Type: application/json")
    @POST("messaging/deletemessage")
    fun removeMessage(
        @Header("Authorization") token: String,
        @Body body: MyEsamMessageRemoveBody
    ): Observable<BaseAPIResponse<*>>

    /**
     * Trashed messages use the same fixed page size of 50.
     */
    @GET("messaging/trash?pageSize=50")
    fun removedMessages(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<MyEsamMessageResponse>>
}
