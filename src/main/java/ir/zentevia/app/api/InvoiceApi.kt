/*
 * Retrofit endpoints for a user's money and seller status: balances, power-seller levels and
 * situation, discount, partner and seller info, bank accounts, withdrawals, account charging, the
 * lock report and bills. Every call sends the token as the Authorization header. Most calls return
 * Deferred<Response<...>>, so coroutine callers check the HTTP status themselves. The levels, lock
 * report and bills calls return RxJava Observables, which report error statuses through onError.
 * The bank account calls use the bankinfo path prefix instead of account.
 */
package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.AddBankAccountBody
import ir.zentevia.app.model.body.ChargeAccountBody
import ir.zentevia.app.model.body.WithdrawFromAccountBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.DiscountInfoResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.LockProductResponse
import ir.zentevia.app.model.response.PartnerInfoResponse
import ir.zentevia.app.model.response.PowerSellerLevelsResponse
import ir.zentevia.app.model.response.PowerSellerSituationResponse
import ir.zentevia.app.model.response.SellInfoResponse
import ir.zentevia.app.model.response.myEsam.AllAmountResponse
import ir.zentevia.app.model.response.myEsam.BankNameResponse
import ir.zentevia.app.model.response.myEsam.BillResponse
import ir.zentevia.app.model.response.myEsam.UserBankAccountResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoiceApi {

    /**
     * A POST that sends no body, only the Authorization header.
     */
    @POST("account/getallamount")
    fun getAllAmount(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<AllAmountResponse>>>

    /**
     * Returns the list directly inside BaseAPIResponse, unlike the paged ListAPIResponse calls
     * further down.
     */
    @Headers("Content-Type: application/json")
    @GET("account/powersellerlevels")
    fun getPowerSellerLevels(
        @Header("Authorization") token: String
    ): Observable<BaseAPIResponse<List<PowerSellerLevelsResponse>>>

    /**
     * Returns a list, while the discount, partner and seller info calls that follow each return
     * one object.
     */
    @GET("account/GetPowerUserSituation")
    fun getPowerSellerSituation(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<List<PowerSellerSituationResponse>>>>

    @GET("account/GetDiscountInfo")
    fun getDisountInfo(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<DiscountInfoResponse>>>

    @GET("account/GetPartnerInfo")
    fun getPartnerInfo(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<PartnerInfoResponse>>>

    @GET("account/GetSellerInfo")
    fun getSellInfo(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<SellInfoResponse>>>


    //add bank account
    @Headers("Content-Type: application/json")
    @POST("bankinfo/adduserbankaccount")
    fun getAddBankAccount(
        @Header("Authorization") token: String,
        @Body addBankAccountBody: AddBankAccountBody
    ): Deferred<Response<BaseAPIResponse<Any>>>

    //get bank account for show
    @GET("bankinfo/getuserbankaccounts")
    fun getUserBankAccount(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<List<UserBankAccountResponse>>>>

    //get bank names
    @GET("bankinfo/getallbanknames")
    fun getBankNames(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<List<BankNameResponse>>>>

    //change primary bank account
    @GET("bankinfo/{bankAccountId}/setasprimary")
    fun getChangePrimaryBankAccount(
        @Header("Authorization") token: String,
        @Path("bankAccountId") bankAccountId: Long
    ): Deferred<Response<BaseAPIResponse<Any>>>

    //invoice payment request
    @Headers("Content-Type: application/json")
    @POST("account/invoicepaymentrequest")
    fun getWithdrawFromAccount(
        @Header("Authorization") token: String
        , @Body withdrawFromAccountBody: WithdrawFromAccountBody
    ): Deferred<Response<BaseAPIResponse<Any>>>

    /**
     * The payload is a nullable String, so a successful reply may still carry no string; callers
     * must check for null before using it.
     */
    @Headers("Content-Type: application/json")
    @POST("shoppingcart/creatshoppingcartservice")
    fun getChargeAccount(
        @Header("Authorization") token: String
        , @Body chargeAccountBody: ChargeAccountBody
    ): Deferred<Response<BaseAPIResponse<String?>>>

    //lock product
    @Headers("Content-Type: application/json")
    @GET("account/getlockreport?pageSize=50")
    fun lockProduct(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<LockProductResponse>>

    /**
     * As in lockProduct, pageSize is fixed at 50 and pageNumber is appended, so page 2 requests
     * account/getinvoicefinancial?pageSize=50&pageNumber=2.
     */
    @GET("account/getinvoicefinancial?pageSize=50")
    fun bills(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<BillResponse>>
}
