package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.AddDiscountBody
import ir.zentevia.app.model.body.AnswerToDiscountRequestBody
import ir.zentevia.app.model.body.AnswerToPayBody
import ir.zentevia.app.model.body.CreateReListBody
import ir.zentevia.app.model.body.DoReListBody
import ir.zentevia.app.model.body.EnterProductAttributesBody
import ir.zentevia.app.model.body.EnterReceiptBody
import ir.zentevia.app.model.body.NotSendBody
import ir.zentevia.app.model.body.PurchaserMessageBody
import ir.zentevia.app.model.body.RefundPostPriceBody
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.body.RequestDeliveryBody
import ir.zentevia.app.model.body.RequestTimeForSendBody
import ir.zentevia.app.model.body.UpdateItemBody
import ir.zentevia.app.model.body.VerifyAuctionBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CreateReListResponse
import ir.zentevia.app.model.response.DiscountHistoryResponse
import ir.zentevia.app.model.response.DoReListResponse
import ir.zentevia.app.model.response.EnterProductAttributesResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.NotSendResasonRespons
import ir.zentevia.app.model.response.PaidItemInfoResponse
import ir.zentevia.app.model.response.PurchaserMessageResponse
import ir.zentevia.app.model.response.myEsam.AllAmountResponse
import ir.zentevia.app.model.response.myEsam.PaidDetailResponse
import ir.zentevia.app.model.response.myEsam.PaidResponse
import ir.zentevia.app.model.response.myEsam.ProductWithNoAttributeResponse
import ir.zentevia.app.model.response.myEsam.ReadyToSellResponse
import ir.zentevia.app.model.response.myEsam.SellRequestDiscountResponse2
import ir.zentevia.app.model.response.myEsam.SuccessfulSellResponse
import ir.zentevia.app.model.response.myEsam.UnsuccessfulSellResponse
import ir.zentevia.app.model.response.myEsam.UnverifiedAuctionResponse2
import ir.zentevia.app.model.response.myEsam.WaitingForPayResponse2

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api requests of Sell.
 */
interface SellApi2 {

    /*
    * Request to get remove product from sell
    * */
    @POST("sell/delete")
    fun removeProduct(
        @Header("Authorization") token: String,
        @Body body: RemoveProductBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
    * Request to get remove discount
    * */
    @GET("sell/{productId}/removeitemdiscount")
    fun removeDiscount(
        @Header("Authorization") token: String,
        @Path("productId") id: Long
    ): Observable<BaseAPIResponse<Any?>>

    /*
    * Request to get list of discounts
    * */
    @GET("sell/{productId}/getitemdiscounthistory")
    fun discountHistory(
        @Header("Authorization") token: String,
        @Path("productId") id: Long
    ): Observable<BaseAPIResponse<List<DiscountHistoryResponse>>>

    /*
    * Request to get reason for "refuse to send"
    * */
    @GET("purchase/getrefundreason")
    fun notSendReason(): Observable<BaseAPIResponse<List<NotSendResasonRespons>>>

    /*
    * Request to confirmed the "refuse to send"
    * */
    @POST("purchase/fullrefundtopurchasercreadit")
    @Headers("Content-Type: application/json")
    fun notSend(
        @Header("Authorization") token: String,
        @Body body: NotSendBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
    * Request to enter Receipt Code
    * */
    @POST("sell/savepostreceipt")
    @Headers("Content-Type: application/json")
    fun enterReceipt(
        @Header("Authorization") token: String,
        @Body body: EnterReceiptBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
   * Request to get delayed on shipped
   * */
    @POST("sell/delaypostrequest")
    @Headers("Content-Type: application/json")
    fun requestTimeForSend(
        @Header("Authorization") token: String,
        @Body body: RequestTimeForSendBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
   * Request to refund post price
   * */
    @POST("sell/refundpost")
    @Headers("Content-Type: application/json")
    fun refundPostPrice(
        @Header("Authorization") token: String,
        @Body body: RefundPostPriceBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
   * Request to add product discount
   * */
    @POST("sell/insertitemdiscount")
    @Headers("Content-Type: application/json")
    fun addDiscount(
        @Header("Authorization") token: String,
        @Body body: AddDiscountBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
   * Request a delivery service
   * */
    @POST("myesam/sell/RequestPostService")
    @Headers("Content-Type: application/json")
    fun requestDelivery(
        @Header("Authorization") token: String,
        @Body body: RequestDeliveryBody
    ): Observable<BaseAPIResponse<String>>

    /*
  * Request to cancel a delivery service
  * */
    @POST("myesam/sell/{payId}/{postReceipt}/CancelAlopeykPostService")
    @Headers("Content-Type: application/json")
    fun cancelDelivery(
        @Header("Authorization") token: String,
        @Path("payId") id: Long,
        @Path("postReceipt") postReceipt: String
    ): Observable<BaseAPIResponse<Any?>>

    /*
* Request to get message from the buyer
* */
    @POST("sell/GetRequestsForPurchase")
    @Headers("Content-Type: application/json")
    fun purchaserMessage(
        @Header("Authorization") token: String,
        @Body body: PurchaserMessageBody
    ): Deferred<Response<BaseAPIResponse<List<PurchaserMessageResponse?>?>>>

    /*
* Request to update product
* */
    @POST("sell/updateitem")
    @Headers("Content-Type: application/json")
    fun updateItem(
        @Header("Authorization") token: String,
        @Body body: UpdateItemBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
* Request information about products in the paid section
* */
    @GET("sell/{purPayItemId}/GetPaidItemInfo")
    fun paidItemInfo(
        @Header("Authorization") token: String,
        @Path("purPayItemId") id: Long
    ): Deferred<Response<BaseAPIResponse<PaidItemInfoResponse?>>>

    /*
* Request get list of all products with no related attributes
* */
    @GET("sell/GetRelistWithNoAttributeItems")
    fun productsWithNoAttribute(
        @Header("Authorization") token: String
    ): Observable<BaseAPIResponse<List<ProductWithNoAttributeResponse>>>

    /*
* Request get list of all attributes required for related product categories
* */
    @GET("sell/{catId}/GetRelisItemAttributes")
    fun productAttributes(
        @Header("Authorization") token: String,
        @Path("catId") id: Long
    ): Observable<BaseAPIResponse<List<EnterProductAttributesResponse>>>

    /*
* Request register required attribute values for related products
* */
    @POST("sell/SaveItemAttribute")
    fun enterProductAttributes(
        @Header("Authorization") token: String,
        @Body body: EnterProductAttributesBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
* Request to get total amount of products
* */
    @POST("account/getallamount")
    fun allAmount(
        @Header("Authorization") token: String
    ): Observable<BaseAPIResponse<AllAmountResponse>>

    /*
* Request to get request for reset unsuccessful auctions
* */
    @GET("myesam/sell/getReserveauctionitems?pageSize=50")
    fun unverifiedAuction(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<UnverifiedAuctionResponse2>>

    /*
* Request to verify unsuccessful auctions
* */
    @POST("myesam/sell/ReserveAuctionItemsConfirm")
    @Headers("Content-Type: application/json")
    fun verifyAuction(
        @Header("Authorization") token: String,
        @Body body: VerifyAuctionBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
   * Request to get paid message
   * */
    @GET("myesam/sell/paiddetail")
    fun paidDetail(
        @Header("Authorization") token: String,
        @Query("idpurchaser") id: Long
    ): Observable<BaseAPIResponse<List<PaidDetailResponse>>>

    /*
   * Request to get paid
   * */
    @GET("myesam/sell/paidmaster?pageSize=50")
    fun paid(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<PaidResponse>>

    /*
* Request to get reservation buyer
* */
    @GET(
        "myesam/sell/waitingforpay?pageSize=50"
    )
    /**
     * pageSize=50 is fixed inside the relative URL, and Retrofit appends pageNumber to it, giving
     * for example "myesam/sell/waitingforpay?pageSize=50&pageNumber=2". The other paged sell lists
     * follow the same pattern. Because this returns Observable of the body rather than of
     * Response, a non-2xx status arrives as an HttpException in onError instead of as a value.
     * This differs from the Deferred<Response> methods in this interface, such as purchaserMessage
     * and paidItemInfo, whose callers inspect the status themselves.
     */
    fun waitingForPay(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<WaitingForPayResponse2>>

    /*
* Request to answer the requests for change to purchasing settings
* */
    @POST("sell/lowerpriceresponce")
    @Headers("Content-Type: application/json")
    fun answerToDiscountRequest(
        @Header("Authorization") token: String,
        @Body body: AnswerToDiscountRequestBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
* Request to answer the buyer's payment request
* */
    @POST("auction/BuyerPaymentRequestReply")
    @Headers("Content-Type: application/json")
    fun answerToPay(
        @Header("Authorization") token: String,
        @Body body: AnswerToPayBody
    ): Observable<BaseAPIResponse<Any?>>

    /*
   * Request to failed products list
   * */
    @GET("sell/unsuccessful?pageSize=50&sortColumn=IdItem&sortOrder=DESC")
    fun unsuccessfulSell(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<UnsuccessfulSellResponse>>

    /*
* Request to best sales statistics information
* */
    @GET("sell/successful?pageSize=50&sortColumn=IdItem&sortOrder=DESC")
    fun successfulSell(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<SuccessfulSellResponse>>

    /*
* Request to get products ready to sell
* */
    @GET("myesam/sell/readytosell?pageSize=50&sortColumn=iditem&sortOrder=1")
    fun readyToSell(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<ReadyToSellResponse>>

    /*
* Request to get requests to change purchasing settings
* */
    @GET("myesam/sell/lowerprice?pageSize=50")
    fun discountRequest(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<SellRequestDiscountResponse2>>

    /*
* Request to get information about sending products for sale
* */
    @GET("sell/IsValidItemsForRelist")
    fun checkReListValidation(
        @Header("Authorization") token: String
    ): Observable<BaseAPIResponse<Boolean?>>

    /*
* Request to create product list for resale
* */
    @POST("sell/SaveRelistFaktorItems")
    @Headers("Content-Type: application/json")
    fun createReList(
        @Header("Authorization") token: String,
        @Body body: CreateReListBody
    ): Observable<BaseAPIResponse<List<CreateReListResponse>?>>

    /*
* Request to delete product from the list for resale
* */
    @GET("sell/{reListId}/DeleteRelistItemFromFaktro")
    fun removeItemFromReList(
        @Header("Authorization") token: String,
        @Path("reListId") id: Long
    ): Observable<BaseAPIResponse<List<CreateReListResponse>?>>

    /*
* Request to register data for resale
* */
    @POST("sell/GroupRelist")
    @Headers("Content-Type: application/json")
    fun doReList(
        @Header("Authorization") token: String,
        @Body body: DoReListBody
    ): Observable<BaseAPIResponse<DoReListResponse?>>

}
