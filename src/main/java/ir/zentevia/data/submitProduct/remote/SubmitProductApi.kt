/*
 * Declares the Retrofit endpoints behind product submission. Each method maps to one HTTP call
 * whose relative path is resolved against the Retrofit base URL, with {name} segments filled from
 * the matching @Path argument and @Body objects serialized by the configured converter. Every call
 * returns a Single wrapping BaseResponse and makes a fresh request on each subscription.
 * SubmitProductRepositoryImpl turns these into ResultState values.
 */
package ir.zentevia.data.submitProduct.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.filter.entity.FilterEntity
import ir.zentevia.data.submitProduct.entity.SubmitProductEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SubmitProductApi {

    /**
     * The payload is left untyped as Any. createDraftFromReadyToSell, createNewItem,
     * getDraftFromSold and getResumeItem in the repository all start with this call.
     */
    @GET("sell/checkprerequisites")
    fun getPreRequisites(): Single<BaseResponse<Any>>

    //Get from sold List
    @POST("sell/sellsimilaritem")
    fun getDraftFromSold(@Body body: SubmitProductEntity.BodyCreateDraftFromSold): Single<BaseResponse<String>>

    @GET("sell/draftlist")
    fun getListDraft(): Single<BaseResponse<List<SubmitProductEntity.ListDraft>>>

    /**
     * A POST with no body: the item id travels only in the path, so itemId 42 gives
     * sell/42/GetDraftItem.
     */
    @POST("sell/{itemId}/GetDraftItem")
    fun getDraft(@Path("itemId") itemId: Long): Single<BaseResponse<SubmitProductEntity.Draft>>

    @POST("sell/{id}/DeleteRegisterItemDraft")
    fun removeDraftProduct(@Path("id") id: Long): Single<BaseResponse<Any>>

    //Get from ready to sell list item
    @POST("sell/createdraftfromsellitem")
    fun createDraftFromReadyToSell(@Body body: SubmitProductEntity.BodyCreateDraftFromReadyToSell): Single<BaseResponse<String>>

    @POST("sell/{itemCategoryId}/GetDurationByCategory")
    fun getDurations(@Path("itemCategoryId") itemCategoryId: Long): Single<BaseResponse<List<SubmitProductEntity.Duration>>>

    @GET("cats/{catCode}/attr")
    fun getAttributes(@Path("catCode") catCode: Long): Single<BaseResponse<List<FilterEntity.ProductListFilterProperty>>>

    @GET("cats/{catId}/GetConditionByCategory")
    fun getProductStatues(@Path("catId") catId: Long): Single<BaseResponse<List<SubmitProductEntity.ProductStatus>>>

    @GET("sell/{catId}/GetWeights")
    fun getListWeight(@Path("catId") catId: Long): Single<BaseResponse<List<SubmitProductEntity.Weight>>>

    /**
     * The map's keys are not checked at compile time, so a misspelt key reaches the server
     * unchanged.
     */
    @POST("sell/registeritemfromdraftid")
    fun submitItem(@Body body: HashMap<String, Long>): Single<BaseResponse<SubmitProductEntity.SubmitItem>>

    @POST("sell/calculatecommission")
    fun calculateCommissionToConfirm(@Body body: SubmitProductEntity.BodyCommission): Single<BaseResponse<SubmitProductEntity.Commission>>

    /**
     * The repository's submitItem also calls this, with the map taken from BodySubmitItem, so
     * changes here affect both paths.
     */
    @POST("sell/registeritemdraft")
    fun submitToDraft(@Body body: HashMap<String, Any>): Single<BaseResponse<SubmitProductEntity.SubmitToDraft>>

    @GET("attributes/{attributeId}")
    fun getListAttributes(@Path("attributeId") attributeId: Long): Single<BaseResponse<List<SubmitProductEntity.FilterAttributeValue>>>

    /**
     * weight is an Int here, while every other path argument in this interface is a Long.
     */
    @GET("myesam/sell/{weight}/CalculatePostPrice")
    fun getCalculatePostPrice(@Path("weight") weight: Int): Single<BaseResponse<SubmitProductEntity.CalculatePostPrice>>

    @GET("sell/{itemId}/GetDraftSellItemPrices")
    fun getListPrices(@Path("itemId") itemId: Long): Single<BaseResponse<List<SubmitProductEntity.SellMethodPrices>>>

    @POST("sell/deleteImagebyindex")
    fun removePhoto(@Body body: SubmitProductEntity.BodyRemovePhoto): Single<BaseResponse<Any>>

    @GET("sell/{id}/DeleteDraftSellItemPrice")
    fun removePrice(@Path("id") id: Long): Single<BaseResponse<Any>>

    /**
     * The response is typed as the full list of SellMethodPrices, the same type getListPrices
     * returns.
     */
    @POST("sell/AddSellItemPrice")
    fun submitPrice(@Body body: SubmitProductEntity.BodySavePrice): Single<BaseResponse<List<SubmitProductEntity.SellMethodPrices>>>

    @GET("sell/{id}/SetDefaultDraftPrice")
    fun submitPriceAsDefault(@Path("id") id: Long): Single<BaseResponse<Any>>

    @GET("sell/GetUnSelectedAvailablePost")
    fun getListShippingMethods(): Single<BaseResponse<List<SubmitProductEntity.ShippingMethods>>>

    @POST("sell/UploadImage")
    fun uploadPhoto(@Body body: SubmitProductEntity.BodyUploadItemPhoto): Single<BaseResponse<List<String>>>

    @POST("sell/BarcodeCheck")
    fun validateBarcode(@Body body: SubmitProductEntity.BodyValidateBarcode): Single<BaseResponse<SubmitProductEntity.ValidateBarcode>>

}
