package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.AddToShoppingCartBody
import ir.zentevia.app.model.body.CreateShoppingCartBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ShoppingCartResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Api requests of ShoppingCart.
 */
interface ShoppingCartApi {
    /**
     * Request get user ShoppingCart
     *
     * @param token our access token that user get it after login
     */
    @GET("shoppingcart/getShoppingcartapplication")
    fun shoppingCart(
        @Header("Authorization") token: String
    ): Observable<BaseAPIResponse<List<ShoppingCartResponse>?>>

    /**
     * Request open shopping cart link for payment.
     *
     * @param token our access token that user get it after login
     */
    @Headers("Content-Type: application/json")
    @POST("shoppingcart/GoToPayment")
    fun openShoppingCart(
        @Header("Authorization") token: String
    ): Observable<BaseAPIResponse<String?>>

    /**
     * Request to add product to ShoppingCart
     *
     * @param token our access token that user get it after login
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("shoppingcart/addToShoppingcartapplication")
    fun addToShoppingCart(
        @Header("Authorization") token: String,
        @Body body: AddToShoppingCartBody
    ): Observable<BaseAPIResponse<Any?>>

    /**
     * Request to craete new ordered list (Similar in payment methods).
     *
     * @param token our access token that user get it after login
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("shoppingcart/creatshoppingcart")
    fun getCreateShoppingCart(
        @Header("Authorization") token: String,
        @Body body: CreateShoppingCartBody
    ): Deferred<Response<BaseAPIResponse<String?>>>
}
