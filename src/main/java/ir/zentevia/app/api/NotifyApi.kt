/*
 * Reads and manages in-app notifications: pending user actions, paged recent and last-month
 * notification lists, deletion, and marking one notification as read. Every call carries the
 * Authorization header and returns an RxJava Observable of the parsed body.
 */
package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.RemoveNotificationsBodyModel
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.NewNotifyResponse
import ir.zentevia.app.model.response.NotifyActionResponse
import ir.zentevia.app.model.response.OldNotifyResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotifyApi {

    @GET("account/GetUserTodo/2")
    fun actions(@Header("Authorization") token: String): Observable<BaseAPIResponse<List<NotifyActionResponse>>>

    /**
     * Both list calls fix pageSize at 10 in the URL and append only pageNumber, so page 2 requests
     * ...?pageSize=10&pageNumber=2.
     */
    @GET("notification/GetLatestNotifications/2?pageSize=10")
    fun newNotify(
        @Header("Authorization") token: String, @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<NewNotifyResponse>>

    @GET("notification/GetLastMonthtNotifications/2?pageSize=10")
    fun oldNotify(
        @Header("Authorization") token: String, @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<OldNotifyResponse>>

    /**
     * The notifications to delete are described by RemoveNotificationsBodyModel, which is sent as
     * JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("notification/DeleteNotifications")
    fun removeNotify(
        @Header("Authorization") token: String,
        @Body
        body: RemoveNotificationsBodyModel
    ): Observable<BaseAPIResponse<*>>

    /**
     * A GET with the id in the path marks that notification read, and the reply is typed as a page
     * of notifications.
     */
    @GET("notification/{id}/UpdteNotifyIsRead")
    fun updateNotifyToRead(
        @Header("Authorization") token: String,
        @Path("id") id: Long
    ): Observable<ListAPIResponse<NewNotifyResponse>>
}
