/*
 * Retrofit interface for the messaging endpoints, with relative paths resolved against the
 * client's base URL. Writes send JSON bodies built by InboxEntity, and reads return BaseResponse
 * or BasePagingResponse wrappers. The inbox listing uses a fixed page size of 50 in its query
 * string, and only pageNumber varies.
 */
package ir.zentevia.data.inbox.remote

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.inbox.entity.InboxEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Most calls return Single. Only the image upload returns Observable.
 */
interface InboxApi {
    /**
     * The response data is a Long, which the repository turns into the success text.
     */
    @POST(value = "messaging/sendmessage")
    fun sendMessage(
        @Body body: InboxEntity.BodyMessage
    ): Single<BaseResponse<Long>>

    /**
     * Returns Observable rather than Single, so callers must handle it as a stream.
     */
    @POST(value = "messaging/internalmessageimages/internalmessageimagesinsert")
    fun uploadImageMessage(
        @Body body: InboxEntity.BodyUploadImage
    ): Observable<BaseResponse<String>>

    /**
     * Mirrors sendMessage: it posts a reply body and the response data is a Long.
     */
    @POST(value = "messaging/reply")
    fun replyMessage(
        @Body body: InboxEntity.BodyReply
    ): Single<BaseResponse<Long>>

    // ---------------------Normal Messages---------------------

    /**
     * Get Messages List
     */
    @GET(value = "messaging/inbox?pageSize=50")
    fun getListInboxMessages(
        @Query("pageNumber") pageNumber: Int
    ): Single<BasePagingResponse<InboxEntity.ItemListMessage>>


    /**
     * Get Message thread
     */
    @GET(value = "messaging/{messageId}/GetMessageThreadWithAttach")
    fun getListMessages(
        @Path("messageId") messageId: Long
    ): Single<BaseResponse<List<InboxEntity.ItemMessageThread>>>

    /**
     * Remove message
     */
    @POST(value = "messaging/deletemessage")
    fun removeMessageFromInbox(
        @Body body: InboxEntity.BodyRemoveMsg
    ): Single<BaseResponse<Any>>
}
