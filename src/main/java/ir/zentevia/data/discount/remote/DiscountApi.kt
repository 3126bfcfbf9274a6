/*
 * Declares the Retrofit endpoints for price-reduction offers between buyers and sellers, and each
 * one returns an RxJava Single that the repository turns into a result state. Reads come back
 * either as a paged BasePagingResponse or as a BaseResponse wrapping a list. Every write returns
 * BaseResponse<Any>, so the caller learns only whether the call succeeded and gets no typed
 * payload. Request bodies are data-layer entities, so domain models must be mapped with toData
 * before a call.
 */
package ir.zentevia.data.discount.remote

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.discount.entity.DiscountEntity
import ir.zentevia.data.discount.entity.DiscountPostPriceBody
import ir.zentevia.data.discount.entity.DiscountPostPriceResponse
import ir.zentevia.data.discount.entity.DiscountSellerEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscountApi {

    /**
     * The page size is fixed at 50 in the path itself, so only pageNumber changes between calls;
     * the seller list below uses the same fixed size.
     */
    @GET("myesam/purchase/lowerprice?pageSize=50")
    fun getListDiscountProducts(@Query("pageNumber") pageNumber: Int): Single<BasePagingResponse<DiscountEntity.Item>>

    @GET("myesam/sell/lowerprice?pageSize=50")
    fun getListDiscountProductsSeller(@Query("pageNumber") pageNumber: Int): Single<BasePagingResponse<DiscountSellerEntity.ItemSeller>>

    @GET("sell/{productId}/getitemdiscounthistory")
    fun getListDiscountHistoryProduct(@Path("productId") id: Long): Single<BaseResponse<List<DiscountSellerEntity.ItemHistory>>>

    @POST("purchase/lowerpriceoffer")
    fun submitRequestToDiscount(@Body body: DiscountEntity.BodyRequestDiscount): Single<BaseResponse<Any>>

    @POST("sell/insertitemdiscount")
    fun submitSellerDiscountToProduct(@Body body: DiscountSellerEntity.BodySubmit): Single<BaseResponse<Any>>

    /**
     * These removal endpoints are sent as GET with the id in the path and no body, so the id alone
     * selects what is removed.
     */
    @GET("sell/{id}/DeleteSellerPostPriceDiscount")
    fun deleteDiscountPostPrice(@Path("id") id: Long): Single<BaseResponse<Any>>

    @POST("sell/lowerpriceresponce")
    fun submitAnswerSellerToDiscount(@Body body: DiscountSellerEntity.BodyAnswerSeller): Single<BaseResponse<Any>>

    @GET("sell/{productId}/removeitemdiscount")
    fun removeSellerDiscountFromProduct(@Path("productId") id: Long): Single<BaseResponse<Any>>

    @POST("sell/RespondToSellerLowerPriceOffer")
    fun submitDiscountProductToCart(@Body body: DiscountEntity.BodyItemToCart): Single<BaseResponse<Any>>

    @GET("purchase/{lowerPriceOfferId}/DeleteLowerPriceRequest")
    fun removeItemProductFromDiscount(@Path("lowerPriceOfferId") id: Long): Single<BaseResponse<Any>>

    @POST("sell/SaveSellerPostPriceDiscount")
    fun saveDiscountPostPrice(@Body body: DiscountPostPriceBody): Single<BaseResponse<Any>>

    @GET("sell/GetSellerPostPriceDiscount")
    fun getListDiscountPostPrice(): Single<BaseResponse<List<DiscountPostPriceResponse>>>
}
