/*
 * Declares the Retrofit calls for buyer orders: detail lookups keyed by a path id, paged lists,
 * hiding a private item, and two complaint posts. Each call returns one Single, wrapping
 * BaseResponse for single objects and BasePagingResponse for lists.
 */
package ir.zentevia.data.order.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.order.entity.OrderEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    @GET("myesam/purchase/{purPayId}/GetPurchaseDetail")
    fun getDetailsSuccessfulOrder(@Path("purPayId") id: Long): Single<BaseResponse<OrderEntity.SuccessfulDetail>>

    /**
     * pageSize is fixed at 50 in the path string, and Retrofit appends pageNumber and deleted as
     * extra query parameters. Changing the page size therefore means editing every list URL.
     */
    @GET("myesam/account/PrivateItems?pageSize=50")
    fun getListExclusiveOrders(
        @Query("pageNumber") pageNumber: Int,
        @Query("deleted") isDeleted: Boolean
    ): Single<BasePagingResponse<OrderEntity.Exclusive>>

    @GET("myesam/purchase/successful?pageSize=50")
    fun getListSuccessfulOrders(
        @Query("pageNumber") pageNumber: Int,
        @Query("filter") filter: String
    ): Single<BasePagingResponse<OrderEntity.Successful>>

    @GET("myesam/purchase/payments?pageSize=50")
    fun getListTrackOrders(@Query("pageNumber") pageNumber: Int): Single<BasePagingResponse<OrderEntity.TrackItem>>

    /**
     * Besides the page size, this URL fixes the sort to the DateTime column with sortOrder 1
     * before the paging and filter parameters are added.
     */
    @GET("myesam/purchase/unsuccessful?pageSize=50&sortColumn=DateTime&sortOrder=1")
    fun getListUnSuccessfulOrders(
        @Query("pageNumber") pageNumber: Int,
        @Query("filter") filter: String
    ): Single<BasePagingResponse<OrderEntity.UnSuccessful>>

    @GET("purchase/{id}/GetOrderDetails")
    fun getOrderDetails(@Path("id") id: Long): Single<BaseResponse<OrderEntity.Detail>>

    @GET("myesam/account/{productId}/HidePrivateItem")
    fun removeItemFormExclusiveOrders(@Path("productId") id: Long): Single<BaseResponse<Any>>

    @POST("dispute/mismatch")
    fun submitComplaintMismatchInfo(@Body body: OrderEntity.BodyMismatchInfo): Single<BaseResponse<Any>>

    @POST("dispute/notreceived")
    fun submitComplaintNotReceivedProduct(@Body body: OrderEntity.BodyNotReceivedProduct): Single<BaseResponse<Any>>

}
