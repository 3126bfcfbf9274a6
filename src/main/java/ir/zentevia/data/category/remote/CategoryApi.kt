/*
 * Declares the Retrofit endpoints for category lookups; each returns a Single of BaseResponse
 * holding a list of CategoryEntity.Item, which CategoryRepositoryImpl converts with fetchList.
 */
package ir.zentevia.data.category.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.category.entity.CategoryEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryApi {

    @GET("cats")
    fun getListCategories(): Single<BaseResponse<List<CategoryEntity.Item>>>

    /**
     * Used when the repository's body.state is CHILD; id fills the path segment.
     */
    @GET("cats/{id}/childshasitem")
    fun getListChildCategories(@Path("id") id: Long): Single<BaseResponse<List<CategoryEntity.Item>>>

    @GET("cats/{id}/childs")
    fun getListChildCategoriesProduct(@Path("id") id: Long): Single<BaseResponse<List<CategoryEntity.Item>>>

    @GET("sell/lookupitemcategory")
    fun getSuggestCategory(@Query("itemName") itemName: String): Single<BaseResponse<List<CategoryEntity.Item>>>

}
