/*
 * Declares the Retrofit endpoints for the shopping cart, logout, notification count, user info,
 * version check and order details. Six of the seven methods return a Deferred that wraps
 * Retrofit's Response, so callers await it and check the HTTP status before reading body(), which
 * can be null when the call fails. orderDetail instead returns an RxJava Observable of the parsed
 * body. The Authorization header value is sent exactly as the caller passes it.
 */
package ir.zentevia.app.api

import ir.zentevia.app.model.body.CreateShoppingCartBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.NotifyCountResponse
import ir.zentevia.app.model.response.OrderDetailResponse
import ir.zentevia.app.model.response.ShoppingCartResponse
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.model.response.VersionResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import io.reactivex.Observable

interface MainActivityApi {

    /**
     * The explicit JSON content type matches the serialized CreateShoppingCartBody, and the reply
     * carries a String payload.
     */
    @Headers("Content-Type: application/json")
    @POST("shoppingcart/creatshoppingcart")
    fun getCreateShoppingCart(
        @Header("Authorization") token: String,
        @Body body: CreateShoppingCartBody
    ): Deferred<Response<BaseAPIResponse<String>>>


    @GET("logout")
    @Headers("Content-Type: application/json")
    fun getLogout(@Header("Authorization") token: String): Deferred<Response<BaseAPIResponse<Any>>>

    @GET("account/GetUserNotifications")
    fun getNotifyCountAsync(@Header("Authorization") token: String): Deferred<Response<BaseAPIResponse<NotifyCountResponse>>>

    @GET("shoppingcart/getShoppingcartapplication")
    fun getShoppingCartAsync(@Header("Authorization") token: String): Deferred<Response<BaseAPIResponse<List<ShoppingCartResponse>>>>

    @GET("account/info")
    fun getUserInfoAsync(@Header("Authorization") token: String): Deferred<Response<BaseAPIResponse<UserInfoResponse>>>

    /**
     * This is the only call in this interface without an Authorization header, so it needs no
     * token.
     */
    @GET("account/android/checkapplicationversion")
    fun getVersionAsync(): Deferred<Response<BaseAPIResponse<VersionResponse>>>

    /**
     * The id fills the {id} segment, so id 17 requests purchase/17/GetOrderDetails. There is no
     * Response wrapper, so subscribers receive only the parsed body.
     */
    @GET("purchase/{id}/GetOrderDetails")
    fun orderDetail(@Header("Authorization") token: String, @Path("id") id: Long)
            : Observable<BaseAPIResponse<OrderDetailResponse>>
}
