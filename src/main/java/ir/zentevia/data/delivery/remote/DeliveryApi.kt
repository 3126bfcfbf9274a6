/*
 * Declares the Retrofit endpoints for seller delivery: vacation periods, shipping-deadline days,
 * delivery ways and post types. It also covers order actions such as post receipts, delay requests
 * and replies, refund reasons and motor courier requests. Each call returns a Single carrying a
 * BaseResponse or BasePagingResponse envelope around entity types from DeliveryEntity or
 * ShippingPostResponse.
 */
package ir.zentevia.data.delivery.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.delivery.entity.DeliveryEntity
import ir.zentevia.data.delivery.entity.ShippingPostResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryApi {

    @GET("vacation/getuservacation")
    fun getHolidaysSendingProduct(): Single<BaseResponse<DeliveryEntity.ItemHoliday>>

    /**
     * The history and day-list endpoints both return ShippingPostResponse items, but history is
     * fetched with POST and the day list with GET.
     */
    @POST("sell/DeadLinePostSellerHistory")
    fun getListHistoryShippingPost(): Single<BaseResponse<List<ShippingPostResponse>>>

    @POST("myesam/sell/GetSellerShippingWays")
    fun getListOfWaysToDelivery(): Single<BaseResponse<List<DeliveryEntity.ItemWayToDelivery>>>

    /**
     * Unlike the other list calls here, post types come wrapped in the paging envelope.
     */
    @GET("sell/GetPostTypeSendWay")
    fun getListPostType(): Single<BasePagingResponse<DeliveryEntity.PostType>>

    @GET("purchase/getrefundreason")
    fun getListReasonsToNotPostOrder(): Single<BaseResponse<List<DeliveryEntity.ItemReason>>>

    @GET("sell/DeadLinePostSellerDayList")
    fun getListShippingPost(): Single<BaseResponse<List<ShippingPostResponse>>>

    @POST("sell/DeadLinePostSellerInfo")
    fun getShippingPost(): Single<BaseResponse<ShippingPostResponse>>

    @GET("vacation/deletevacation")
    fun removeHolidaysSendingProduct(): Single<BaseResponse<Any>>

    @POST("sell/delaypostrequest")
    fun submitAskToDelayPostBySeller(@Body body: DeliveryEntity.BodyAskToDelayPost): Single<BaseResponse<Any>>

    /**
     * Both values go into the URL path rather than a body, and Retrofit URL-encodes the receipt
     * string.
     */
    @POST("myesam/sell/{payId}/{postReceipt}/CancelAlopeykPostService")
    fun submitCancelMotorCourier(@Path("payId") payId: Long, @Path("postReceipt") receipt: String): Single<BaseResponse<Any>>

    @POST("vacation/savevacation")
    fun submitHolidaysSendingProduct(@Body body: DeliveryEntity.BodyHoliday): Single<BaseResponse<Any>>

    @POST("myesam/purchase/extendposttime")
    fun submitIncreasePostTimeByUser(@Body body: DeliveryEntity.BodyIncreasePostTime): Single<BaseResponse<Any>>

    @POST("myesam/sell/RequestPostService")
    fun submitMotorCourierRequest(@Body body: DeliveryEntity.BodyMotorCourier): Single<BaseResponse<Any>>

    @POST("sell/savepostreceipt")
    fun submitPostReceiptInfo(@Body body: DeliveryEntity.BodyPostReceipt): Single<BaseResponse<Any>>

    @POST("purchase/fullrefundtopurchasercreadit")
    fun submitReasonToNotPostOrderBySeller(@Body body: DeliveryEntity.BodyReasonNotPost): Single<BaseResponse<Any>>

    @POST("myesam/purchase/SaveDelayPostAnswer")
    fun submitReplyToDelayPostForSeller(@Body body: DeliveryEntity.BodyReplyToDelayPost): Single<BaseResponse<Any>>

    /**
     * days is sent as a query parameter on a POST that has no body.
     */
    @POST("sell/DeadLinePostSellerInsert")
    fun submitShippingPost(@Query("days") days: Long): Single<BaseResponse<Any>>

    /**
     * Both arguments are substituted into the path, so the Boolean appears in the URL as true or
     * false.
     */
    @POST("sell/UpdateSellerShippingType/{shippingType}/{isActive}")
    fun updateWaysToDelivery(@Path("shippingType") shoppingType: Int, @Path("isActive") isActive: Boolean): Single<BaseResponse<Any>>

}
