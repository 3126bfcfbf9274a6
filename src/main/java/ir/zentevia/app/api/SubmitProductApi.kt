package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.CreateDraftFromReadyToSellBody
import ir.zentevia.app.model.body.RemovePhotoBody
import ir.zentevia.app.model.body.SavePriceBody
import ir.zentevia.app.model.body.UploadItemPhotoBody
import ir.zentevia.app.model.body.ValidateBarcodeBody
import ir.zentevia.app.model.response.AccountExistResponse
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.BodyCommission
import ir.zentevia.app.model.response.CalculatePostPriceResponse
import ir.zentevia.app.model.response.CommissionResponse
import ir.zentevia.app.model.response.DraftResponse
import ir.zentevia.app.model.response.DurationResponse
import ir.zentevia.app.model.response.FilterAttributeResponse
import ir.zentevia.app.model.response.FilterAttributeValueResponse
import ir.zentevia.app.model.response.ProductStatusResponse
import ir.zentevia.app.model.response.RegisterToDraftResponse
import ir.zentevia.app.model.response.SellMethodPricesResponse
import ir.zentevia.app.model.response.ShippingMethodsResponse
import ir.zentevia.app.model.response.SubmitItemResponse
import ir.zentevia.app.model.response.ValidateBarcodeResponse
import ir.zentevia.app.model.response.WeightResponse
import ir.zentevia.app.model.response.myEsam.AllAmountResponse

import java.util.HashMap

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
 * Retrofit interface for the listing flow; every call except the category lookups takes the raw
 * Authorization header value, which is passed through unchanged.
 */
interface SubmitProductApi {
    /**
     * Sell
     */
    @GET("sell/checkprerequisites")
    fun getPreRequisites(@Header("Authorization") token: String): Observable<BaseAPIResponse<Any>>

    /**
     * The path placeholder is catId while the Kotlin parameter is catCode; Retrofit binds by the
     * annotation name, so renaming the parameter is harmless but renaming the placeholder breaks
     * the URL.
     */
    @GET("cats/{catId}/GetConditionByCategory")
    fun getProductStatues(@Path("catId") catCode: Long): Observable<BaseAPIResponse<List<ProductStatusResponse>>>

    @GET("cats/{catCode}/attr")
    fun getAttributes(@Path("catCode") catCode: Long): Observable<BaseAPIResponse<List<FilterAttributeResponse>>>

    /**
     * Weight is spliced into the path as a plain integer, so a negative or zero value still
     * produces a request; range checks belong to the caller.
     */
    @GET("myesam/sell/{weight}/CalculatePostPrice")
    @Headers("Content-Type: application/json")
    fun getCalculatePostPrice(
            @Header("Authorization") token: String,
            @Path("weight") weight: Int
    ): Deferred<Response<BaseAPIResponse<CalculatePostPriceResponse>>>

    /**
     * Returns a Deferred, so this must be awaited from a coroutine and needs a coroutine call
     * adapter registered on the Retrofit instance, unlike the Observable calls here.
     */
    @GET("attributes/{attributeId}")
    fun getAttributeValues(@Path("attributeId") attributeId: Long): Deferred<Response<BaseAPIResponse<List<FilterAttributeValueResponse>>>>

    /**
     * Body is an untyped map serialized as JSON; key names and value types are not checked at
     * compile time, so a misspelled key reaches the server silently.
     */
    @POST("sell/registeritemdraft")
    @Headers("Content-Type: application/json")
    fun getRegisterToDraft(@Header("Authorization") token: String, @Body registerModel: HashMap<String, Any>): Observable<BaseAPIResponse<RegisterToDraftResponse>>

    /**
     * Response is Observable of Any, not BaseAPIResponse, so callers cannot read a status or
     * message from it without casting.
     */
    @POST("sell/deleteImagebyindex")
    @Headers("Content-Type: application/json")
    fun getRemovePhoto(@Header("Authorization") token: String, @Body imageModel: RemovePhotoBody): Observable<Any>

    @POST("sell/UploadImage")
    @Headers("Content-Type: application/json")
    fun getUploadPhoto(@Header("Authorization") token: String, @Body imageModel: UploadItemPhotoBody): Observable<BaseAPIResponse<List<String>>>

    /**
     * Uses POST with no body even though it only fetches a draft; switching it to GET would change
     * the request the server receives.
     */
    @POST("sell/{itemId}/GetDraftItem")
    @Headers("Content-Type: application/json")
    fun getDraft(@Header("Authorization") token: String, @Path("itemId") itemCode: Long): Observable<BaseAPIResponse<DraftResponse>>

    /**
     * Unlike neighbouring POST calls there is no explicit Content-Type header, so the converter's
     * default content type is sent.
     */
    @POST("sell/BarcodeCheck")
    fun validateBarcode(@Header("Authorization") token: String, @Body validateBarcodeModel: ValidateBarcodeBody): Observable<BaseAPIResponse<ValidateBarcodeResponse>>

    @GET("sell/{catId}/GetWeights")
    fun getWeight(@Header("Authorization") token: String, @Path("catId") catId: Long): Deferred<Response<BaseAPIResponse<List<WeightResponse>>>>

    @POST("sell/createdraftfromsellitem")
    @Headers("Content-Type: application/json")
    fun createDraftFromReadyToSell(
            @Header("Authorization") token: String,
            @Body readyToSellModel: CreateDraftFromReadyToSellBody
    ): Observable<BaseAPIResponse<String>>

    @POST("sell/{itemCategoryId}/GetDurationByCategory")
    @Headers("Content-Type: application/json")
    fun getDurations(
            @Header("Authorization") token: String,
            @Path("itemCategoryId") itemCategoryId: Long
    ): Observable<BaseAPIResponse<List<DurationResponse>>>

    @GET("sell/{itemId}/GetDraftSellItemPrices")
    fun getSellMethodPrices(
            @Header("Authorization") token: String,
            @Path("itemId") itemId: Long
    ): Observable<BaseAPIResponse<List<SellMethodPricesResponse>>>

    @POST("sell/AddSellItemPrice")
    fun savePrice(
            @Header("Authorization") token: String,
            @Body addPriceModel: SavePriceBody
    ): Observable<BaseAPIResponse<List<SellMethodPricesResponse>>>

    /**
     * A GET that deletes; repeating or retrying this request removes again, so avoid automatic
     * retries on it.
     */
    @GET("sell/{id}/DeleteDraftSellItemPrice")
    fun removePrice(
            @Header("Authorization") token: String,
            @Path("id") id: Long
    ): Observable<BaseAPIResponse<Any?>>

    /**
     * Also a state-changing GET, marking the price with this id as the default draft price.
     */
    @GET("sell/{id}/SetDefaultDraftPrice")
    fun setPriceAsDefault(
            @Header("Authorization") token: String,
            @Path("id") id: Long
    ): Observable<BaseAPIResponse<Any?>>

    @GET("sell/GetUnSelectedAvailablePost")
    @Headers("Content-Type: application/json")
    fun getShippingMethods(@Header("Authorization") token: String): Deferred<Response<BaseAPIResponse<List<ShippingMethodsResponse>>>>

    @GET("account/exists")
    fun getAccountExist(
            @Header("Authorization") token: String,
            @Query("username") username: String
    ): Observable<BaseAPIResponse<AccountExistResponse>>

    @POST("account/getallamount")
    fun getChargeOfAccount(@Header("Authorization") authorization: String): Observable<BaseAPIResponse<AllAmountResponse>>

    @POST("sell/calculatecommission")
    fun getCalculateCommission(@Header("Authorization") authorization: String, @Body commissionModel: BodyCommission): Observable<BaseAPIResponse<CommissionResponse>>

    /**
     * The map values are Long, so only numeric ids can be sent through this body.
     */
    @POST("sell/registeritemfromdraftid")
    @Headers("Content-Type: application/json")
    fun submitItem(@Header("Authorization") token: String, @Body submitItemBody: HashMap<String, Long?>): Observable<BaseAPIResponse<SubmitItemResponse>>
}
