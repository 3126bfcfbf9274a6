/*
 * RxJava endpoints for a seller's saved drafts: listing them, suggesting a category for an item
 * name, and deleting a draft by id. All three send the token as the Authorization header, and an
 * HTTP error status reaches the subscriber as an error.
 */
package ir.zentevia.app.api

import io.reactivex.Observable
import io.reactivex.Single

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CategoryResponse
import ir.zentevia.app.model.response.SavedProductRespnse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CreateNewProductApi {

    @GET("sell/draftlist")
    fun getRxSavedProduct(
        @Header("Authorization") token: String
    ): Observable<BaseAPIResponse<MutableList<SavedProductRespnse>>>

    @GET("sell/lookupitemcategory")
    fun getSuggestCategory(
        @Header("Authorization") token: String,
        @Query("itemName") itemName: String
    ): Observable<BaseAPIResponse<MutableList<CategoryResponse>>>

    /**
     * Returns a Single, so the caller gets exactly one response or one error. The draft id goes
     * into the path, and the request has no body.
     */
    @POST("sell/{id}/DeleteRegisterItemDraft")
    fun getRemoveSavedProduct(
        @Header("Authorization") token: String,
        @Path("id") id: Long
    ): Single<BaseAPIResponse<Any>>

}
