package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.model.response.SliderFilterResponse

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Api requests of Slider.
 */
interface SliderApi {

    /**
     * Request to get different Slider filters
     *
     * Return a list of [SliderFilterResponse]
     *
     * @param sliderType requested filter type
     */
    @POST("items/GetHomePageFilter/{type}")
    fun filters(
        @Path("type") sliderType: String
    ): Observable<BaseAPIResponse<List<SliderFilterResponse>?>>

    /**
     * Request to get different items Slider
     *
     * Return a list of [ProductListResponse]
     *
     * @param queryMap filters
     * @param pageNumber for paging (infinite scroll)
     */
    @POST("items/GetItemList?pageSize=50&isHomePage=false")
    fun items(
        @QueryMap queryMap: HashMap<String, String>,
        @Query("pageNumber") pageNumber: Int
    ): Observable<ListAPIResponse<ProductListResponse?>>
}
