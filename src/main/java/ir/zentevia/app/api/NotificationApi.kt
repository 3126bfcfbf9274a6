/*
 * Registers push notification tokens with the server in two forms, each available as a Deferred
 * Response and as an Observable. The signed-in form carries the Authorization header, and the
 * public form takes only a body. A separate method fetches any URL as a raw response body.
 */
package ir.zentevia.app.api

import ir.zentevia.app.model.body.SavePublicNotificationBody
import ir.zentevia.app.model.response.BaseAPIResponse

import okhttp3.ResponseBody

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import io.reactivex.Observable

interface NotificationApi {

    /**
     * Retrofit leaves a null key or serialnumber out of the query, so key k1 with no serial number
     * yields notification/CreateNotificationToken?os=1&key=k1.
     */
    @GET("notification/CreateNotificationToken?os=1")
    fun getSavePrivateNotificationToken(
        @Header("Authorization") token: String,
        @Query("key") key: String?,
        @Query("serialnumber") serialnumber: String?
    ): Deferred<Response<BaseAPIResponse<*>>>

    @POST("notification/CreateNotificationPublicToken")
    fun getSavePublicNotificationToken(
        @Body body: SavePublicNotificationBody
    ): Deferred<Response<BaseAPIResponse<*>>>

    @GET("notification/CreateNotificationToken?os=1")
    fun savePrivateNotificationToken(
        @Header("Authorization") token: String,
        @Query("key") key: String?,
        @Query("serialnumber") serialnumber: String?
    ): Observable<BaseAPIResponse<*>>

    @POST("notification/CreateNotificationPublicToken")
    fun savePublicNotificationToken(
        @Body body: SavePublicNotificationBody
    ): Observable<BaseAPIResponse<*>>

    @GET
    fun image(@Url url: String): Observable<ResponseBody>
}
