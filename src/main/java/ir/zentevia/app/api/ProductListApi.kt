/*
 * Fetches a category's filter attributes and the values of an attribute, checks whether categories
 * hold virtual items, and queries the paged product list. The first three methods return Deferred
 * Responses and productList returns an Observable. None of them sends an Authorization header.
 */
package ir.zentevia.app.api

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.FilterAttributeResponse
import ir.zentevia.app.model.response.FilterAttributeValueResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ProductListResponse

import java.util.HashMap

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

import io.reactivex.Observable

interface ProductListApi {

    @GET("cats/{catCode}/attrhasitem")
    fun getFilterAttribute(@Path("catCode") catCode: Long): Deferred<Response<BaseAPIResponse<List<FilterAttributeResponse>>>>

    @GET("attributes/{attributeId}")
    fun getFilterAttributeValue(@Path("attributeId") attributeId: Long): Deferred<Response<BaseAPIResponse<List<FilterAttributeValueResponse>>>>

    /**
     * The string q fills the {catIds} path segment, and the POST carries no body.
     */
    @POST("items/{catIds}/CheckCategoryIsVirtual")
    fun getHasCatVirtualProducts(@Path("catIds") q: String?): Deferred<Response<BaseAPIResponse<Boolean>>>

    /**
     * encoded = true makes Retrofit insert keys and values as given, so callers must
     * percent-encode them first. A % already in a value is kept as an escape rather than encoded
     * again.
     */
    @GET("items/query")
    fun productList(@QueryMap(encoded = true) hashMap: HashMap<String, String>):
            Observable<ListAPIResponse<ProductListResponse>>
}
