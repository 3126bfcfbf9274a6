/*
 * Declares Retrofit endpoints for signed-in account data: the profile, logout, the shopping cart
 * and a notification count. Every call sends the caller's token unchanged as the Authorization
 * header. Methods that return Deferred<Response<...>> leave the HTTP status check to the awaiting
 * caller, while the Observable variant is for RxJava chains.
 */
package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.NotifyCountResponse
import ir.zentevia.app.model.response.ShoppingCartResponse
import ir.zentevia.app.model.response.UserInfoResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface BaseInfoApi {

    @GET("account/info")
    fun getUserInfo(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<UserInfoResponse>>>

    /**
     * Requests the same endpoint as getUserInfo. Because there is no Response wrapper, a non-2xx
     * status reaches subscribers as an error, not as a value.
     */
    @GET("account/info")
    fun userInfo(
        @Header("Authorization") token: String
    ): Observable<BaseAPIResponse<UserInfoResponse>>

    @Headers("Content-Type: application/json")
    @GET("logout")
    fun getLogout(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<Any>>>

    @Headers("Content-Type: application/json")
    @GET("shoppingcart/getShoppingcartapplication")
    fun getShppingCart(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<List<ShoppingCartResponse>>>>


    @GET("account/GetUserNotifications/2")
    fun getNotifyCount(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<NotifyCountResponse>>>

}
