/*
 * Retrofit endpoints that read product categories: the full list, the children of one category,
 * and suggestions for an item name. Only the suggestion call sends an Authorization header. Each
 * call returns a Deferred Response, so callers await it and check isSuccessful before reading the
 * body.
 */
package ir.zentevia.app.api

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CategoryResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryApi {

    /**
     * Differs from getAllCatChild only in the last path segment; both put the category id into the
     * path.
     */
    @GET("cats/{id}/childshasitem")
    fun getCatChild(
        @Path("id") id: Long
    ): Deferred<Response<BaseAPIResponse<MutableList<CategoryResponse>>>>

    @GET("cats/{id}/childs")
    fun getAllCatChild(
        @Path("id") id: Long
    ): Deferred<Response<BaseAPIResponse<MutableList<CategoryResponse>>>>

    @GET("cats")
    fun getProductCategories(): Deferred<Response<BaseAPIResponse<MutableList<CategoryResponse>>>>

    /**
     * Makes the same request as CreateNewProductApi.getSuggestCategory; itemName is URL-encoded as
     * a query parameter.
     */
    @GET("sell/lookupitemcategory")
    fun getSuggestCategory(
        @Header("Authorization") token: String,
        @Query("itemName") itemName: String
    ): Deferred<Response<BaseAPIResponse<MutableList<CategoryResponse>>>>

}
