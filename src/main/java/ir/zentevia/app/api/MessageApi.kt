/*
 * Describes the messaging endpoints: folder management, paged inbox, outbox and trash listings,
 * message threads and their images, sending, replying, moving, deleting and image upload. Two
 * styles exist side by side. Every get-prefixed method except getRemovedMessagesWithCallback
 * returns Deferred<Response<...>> for coroutine callers, while the others return RxJava
 * Observables of the parsed body, and getRemovedMessagesWithCallback returns a plain Call. Some
 * server routes are declared in both styles, such as messaging/reply and messaging/sendmessage.
 * Every method sends the caller's token as the Authorization header.
 */
package ir.zentevia.app.api

import ir.zentevia.app.model.body.MessageUploadImageBody
import ir.zentevia.app.model.body.MoveToFolderBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.body.RenameFolderBody
import ir.zentevia.app.model.body.ReplyMessageBody
import ir.zentevia.app.model.body.SendMessageBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.FolderResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.MessageThreadImagesResponse
import ir.zentevia.app.model.response.MessageThreadResponse
import ir.zentevia.app.model.response.myEsam.MyEsamMessageResponse

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable

interface MessageApi {
    /**
     * A GET creates the folder. The name travels as the folderName query parameter, which Retrofit
     * URL-encodes, so names with spaces or non-Latin letters arrive percent-encoded.
     */
    @GET("messaging/AddFolder")
    fun getCreateNewFolder(
        @Header("Authorization") token: String,
        @Query("folderName") folderName: String
    ): Deferred<Response<BaseAPIResponse<*>>>

    @GET("messaging/folders")
    fun getFolder(@Header("Authorization") token: String): Deferred<Response<BaseAPIResponse<List<FolderResponse>>>>

    /**
     * The page size is fixed in the URL literal and Retrofit appends the page number after it, so
     * pageNumber 3 requests messaging/inbox?pageSize=50&pageNumber=3. Changing the size means
     * editing this literal.
     */
    @GET("messaging/inbox?pageSize=50")
    fun getInbox(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Deferred<Response<ListAPIResponse<MyEsamMessageResponse>>>

    /**
     * This overload adds folderId to list a single folder, for example
     * messaging/inbox?pageSize=50&pageNumber=1&folderId=9. Retrofit builds a separate request for
     * each overload, so both can coexist.
     */
    @GET("messaging/inbox?pageSize=50")
    fun getInbox(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("folderId") folderId: Long
    ): Deferred<Response<ListAPIResponse<MyEsamMessageResponse>>>

    /**
     * The message id fills the path, and the payload is a list of MessageThreadResponse.
     */
    @GET("messaging/{messageId}/get")
    fun getMessageThread(
        @Header("Authorization") token: String,
        @Path("messageId") messageId: Long
    ): Deferred<Response<BaseAPIResponse<List<MessageThreadResponse>>>>

    @Headers("Content-Type: application/json")
    @POST("messaging/movetofolder")
    fun getMoveToFolder(
        @Header("Authorization") token: String,
        @Body body: MoveToFolderBody
    ): Deferred<Response<BaseAPIResponse<*>>>

    @GET("messaging/outbox?pageSize=50")
    fun getOutbox(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Deferred<Response<ListAPIResponse<MyEsamMessageResponse>>>

    /**
     * The folder to delete is chosen by a GET with its id in the path, and the response payload is
     * untyped.
     */
    @GET("messaging/{folderId}/delete")
    fun getRemoveFolder(
        @Header("Authorization") token: String,
        @Path("folderId") folderId: Long
    ): Deferred<Response<BaseAPIResponse<*>>>

    @GET("messaging/trash?pageSize=50")
    fun getRemovedMessages(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Deferred<Response<ListAPIResponse<MyEsamMessageResponse>>>

    /**
     * This sends the same request as getRemovedMessages, but the returned Call is single-use: it
     * must be executed or enqueued once, and clone() is needed to send it again.
     */
    @GET("messaging/trash?pageSize=50")
    fun getRemovedMessagesWithCallback(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Call<ListAPIResponse<MyEsamMessageResponse>>

    @Headers("Content-Type: application/json")
    @POST("messaging/renamefolder")
    fun getRenameFolder(
        @Header("Authorization") token: String,
        @Body body: RenameFolderBody
    ): Deferred<Response<BaseAPIResponse<*>>>

    /**
     * This is the Deferred form of the reply route. replyMessage below posts the same body type to
     * the same path but types the payload as Long.
     */
    @Headers("Content-Type: application/json")
    @POST("messaging/reply")
    fun getReplyMessage(
        @Header("Authorization") token: String,
        @Body body: ReplyMessageBody
    ): Deferred<Response<BaseAPIResponse<*>>>

    /**
     * This is the Deferred form of sending. sendMessage below calls the same path and types the
     * payload as Long.
     */
    @Headers("Content-Type: application/json")
    @POST("messaging/sendmessage")
    fun getSendMessage(
        @Header("Authorization") token: String,
        @Body body: SendMessageBody
    ): Deferred<Response<BaseAPIResponse<*>>>

    /**
     * This is an Observable counterpart to getMessageThread, but on a separate route named for
     * attachments.
     */
    @GET("messaging/{messageId}/GetMessageThreadWithAttach")
    fun messageThread(
        @Header("Authorization") token: String,
        @Path("messageId") messageId: Long
    ): Observable<BaseAPIResponse<List<MessageThreadResponse>>>

    /**
     * A POST with no request body, so the thread is selected only by the path segment.
     */
    @POST("messaging/internalmessageimages/{threadId}/getimages")
    fun messageThreadImage(
        @Header("Authorization") token: String,
        @Path("threadId") threadId: Long
    ): Observable<BaseAPIResponse<List<MessageThreadImagesResponse>>>

    @Headers("Content-Type: application/json")
    @POST("messaging/deletemessage")
    fun removeMessage(
        @Header("Authorization") token: String,
        @Body body: MyEsamMessageRemoveBody
    ): Observable<BaseAPIResponse<*>>

    @Headers("Content-Type: application/json")
    @POST("messaging/reply")
    fun replyMessage(
        @Header("Authorization") token: String,
        @Body body: ReplyMessageBody
    ): Observable<BaseAPIResponse<Long>>

    @Headers("Content-Type: application/json")
    @POST("messaging/sendmessage")
    fun sendMessage(
        @Header("Authorization") token: String,
        @Body body: SendMessageBody
    ): Observable<BaseAPIResponse<Long>>

    /**
     * Unlike the other POST methods here that send a body, this one declares no Content-Type
     * header, so the type comes from whichever converter serializes MessageUploadImageBody.
     */
    @POST("messaging/internalmessageimages/internalmessageimagesinsert")
    fun uploadImage(
        @Header("Authorization") token: String, @Body body: MessageUploadImageBody
    ): Observable<BaseAPIResponse<*>>

}
