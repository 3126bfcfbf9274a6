/*
 * Declares the Retrofit endpoints for payments, bank accounts, invoices and penalties. Each method
 * returns an RxJava Single of the server envelope, either BaseResponse or, for invoices,
 * BasePagingResponse. The request only runs when that Single is subscribed. Paths are relative to
 * the Retrofit base URL, and request bodies are the data-layer PaymentEntity types.
 */
package ir.zentevia.data.payment.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.payment.entity.PaymentEntity.BodyAccountRecharge
import ir.zentevia.data.payment.entity.PaymentEntity.BodyBankAccount
import ir.zentevia.data.payment.entity.PaymentEntity.BodyPaidProduct
import ir.zentevia.data.payment.entity.PaymentEntity.BodyRefund
import ir.zentevia.data.payment.entity.PaymentEntity.BodyReplyPay
import ir.zentevia.data.payment.entity.PaymentEntity.BodyWithdraw
import ir.zentevia.data.payment.entity.PaymentEntity.ItemAccount
import ir.zentevia.data.payment.entity.PaymentEntity.ItemBank
import ir.zentevia.data.payment.entity.PaymentEntity.ItemBill
import ir.zentevia.data.payment.entity.PaymentEntity.ItemMessageBuyer
import ir.zentevia.data.payment.entity.PaymentEntity.ItemPaidProduct
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    /**
     * The buyer message list is fetched by POST with a BodyPaidProduct body, the same type the
     * repository builds for paid-item lookups.
     */
    @POST("sell/GetRequestsForPurchase")
    fun getListOfMessagesBuyer(@Body body: BodyPaidProduct): Single<BaseResponse<List<ItemMessageBuyer>>>

    @POST("sell/refundpost")
    fun submitRefundPostMoneyToBuyer(@Body body: BodyRefund): Single<BaseResponse<Any>>

    @POST("auction/BuyerPaymentRequestReply")
    fun submitReplySellerToDelayPay(@Body body: BodyReplyPay): Single<BaseResponse<Any>>

    @GET("bankinfo/getuserbankaccounts")
    fun getListOfBankAccounts(): Single<BaseResponse<List<ItemAccount>>>

    @GET("bankinfo/getallbanknames")
    fun getListNameBanks(): Single<BaseResponse<List<ItemBank>>>

    @POST("bankinfo/adduserbankaccount")
    fun submitBankAccount(@Body body: BodyBankAccount): Single<BaseResponse<Any>>

    /**
     * This state-changing call is a GET, with the account id carried only in the URL path.
     */
    @GET("bankinfo/{bankAccountId}/setasprimary")
    fun changePrimaryBankAccount(@Path("bankAccountId") id: Long): Single<BaseResponse<Any>>

    /**
     * The page size is fixed at 50 inside the path string, and Retrofit appends pageNumber after
     * it: pageNumber 3 gives account/getinvoicefinancial?pageSize=50&pageNumber=3.
     */
    @GET("account/getinvoicefinancial?pageSize=50")
    fun getListOfBills(@Query("pageNumber") pageNumber: Int): Single<BasePagingResponse<ItemBill>>

    @POST("account/invoicepaymentrequest")
    fun submitToWithdrawFromAccount(@Body body: BodyWithdraw): Single<BaseResponse<Any>>

    @POST("shoppingcart/creatshoppingcartservice")
    fun submitAccountRecharge(@Body body: BodyAccountRecharge): Single<BaseResponse<Any>>

    /**
     * The paid-item id travels in the path, so only one item can be requested per call.
     */
    @GET("sell/{purPayItemId}/GetPaidItemInfo")
    fun getInfoPaymentProduct(@Path("purPayItemId") purPayItemId: Long): Single<BaseResponse<ItemPaidProduct>>

    /**
     * The penalty id goes in the path, and this POST sends no request body.
     */
    @POST("sell/{id}/UsersPenaltyPaymentByPenaltyId")
    fun payToLiftUserBan(@Path("id") id: Long): Single<BaseResponse<Any>>

}
