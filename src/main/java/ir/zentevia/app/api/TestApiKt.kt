package ir.zentevia.app.api

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.TestAPIResponseModel
import ir.zentevia.app.model.response.TestAPIResponseModel2
import ir.zentevia.app.model.response.TestProductListModel

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TestApiKt {
    /**
     * Returns a Call, so it is executed with enqueue or execute, not awaited like getItems2.
     */
    @GET("items/query?cats=30100")
    fun getItems(
            @Query("pageSize") perPage: Int,
            @Query("page") page: Int
    ): Call<ListAPIResponse<TestProductListModel>>


    @GET("items/query?cats=30100")
    fun getItems2(
            @Query("pageSize") perPage: Int,
            @Query("page") page: Int
    ): Deferred<Response<ListAPIResponse<TestProductListModel>>>

    @GET("items/{id}/details")
    fun getTest(@Path("id") id: Long): Deferred<Response<BaseAPIResponse<TestAPIResponseModel>>>

    /**
     * Page and size are hard-coded, so this always fetches the first ten items.
     */
    @GET("items/query?page=1&pageSize=10&cats=30100")
    fun getTest2(): Deferred<Response<ListAPIResponse<TestAPIResponseModel2>>>
}
