/*
 * Declares the Retrofit endpoints for the server-side shopping cart: fetching it, listing payment
 * gateways, adding or deleting items, applying or removing a coupon, and starting payment. Every
 * call returns an RxJava Single of BaseResponse, so no request is sent until the Single is
 * subscribed to.
 */
package ir.zentevia.data.basket.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.basket.entity.BankCheckoutResponse
import ir.zentevia.data.basket.entity.BasketBody
import ir.zentevia.data.basket.entity.BasketRemoveBody
import ir.zentevia.data.basket.entity.BasketResponse
import ir.zentevia.data.basket.entity.BodyCoupon
import ir.zentevia.data.basket.entity.BodyPaymentCheckout
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BasketApi {
    /**
     * The useBalance argument is sent as the UseUserCredit query parameter, so the server decides
     * how the cart total treats the user's credit.
     */
    @GET("shoppingcart/getShoppingcart")
    fun getBasket(
        @Query("UseUserCredit")
        useBalance: Boolean
    ): Single<BaseResponse<BasketResponse>>

    @GET("shoppingcart/GetGatewayList")
    fun getListBankCheckout(): Single<BaseResponse<List<BankCheckoutResponse>>>

    /**
     * Replies whose payload the app does not read are typed BaseResponse<Any>, as in the calls
     * below.
     */
    @POST("shoppingcart/CreateOnlineShoppingcartFromClient")
    fun addItemToBasket(
        @Body body: BasketBody
    ): Single<BaseResponse<Any>>

    @POST("shoppingcart/DeleteItem")
    fun removeBasketItem(
        @Body body: BasketRemoveBody
    ): Single<BaseResponse<Any>>

    /**
     * Takes no argument because the coupon is removed from the current cart rather than named in
     * the request.
     */
    @GET("shoppingcart/RemoveCouponCode")
    fun removeCoupon(): Single<BaseResponse<Any>>

    @POST("shoppingcart/CheckCoupon")
    fun submitCoupon(
        @Body body: BodyCoupon
    ): Single<BaseResponse<Any>>

    @POST("shoppingcart/GoToPaymentGateWay")
    fun submitPayment(
        @Body body: BodyPaymentCheckout
    ): Single<BaseResponse<Any>>
}
