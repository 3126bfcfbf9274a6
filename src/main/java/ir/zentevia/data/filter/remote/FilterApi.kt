/*
 * Declares the Retrofit endpoints for filtering: home-page slider filters, a category's
 * attributes, one attribute's values, and a check for virtual items. Each endpoint answers once as
 * a Single of BaseResponse.
 */
package ir.zentevia.data.filter.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.filter.entity.FilterEntity
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FilterApi {
    @POST("items/GetHomePageFilter/{type}")
    fun getListFilterOfSlider(@Path("type") type: String
    ): Single<BaseResponse<List<FilterEntity.ItemFilterSlider>>>

    @GET("attributes/{filterPropertyId}")
    fun getProductListFilterValues(@Path("filterPropertyId") filterPropertyId: Long
    ): Single<BaseResponse<List<FilterEntity.ProductListFilterValue>>>

    @GET("cats/{catCode}/attrhasitem")
    fun getProductListFilterProperties(@Path("catCode") catCode: Long
    ): Single<BaseResponse<ArrayList<FilterEntity.ProductListFilterProperty>>>

    /**
     * The catCode path segment takes a string, so several codes can be sent at once as one
     * comma-joined value.
     */
    @POST("items/{catCode}/CheckCategoryIsVirtual")
    fun hasCategoryVirtualProducts(@Path("catCode") catCods: String
    ): Single<BaseResponse<Boolean>>
}
