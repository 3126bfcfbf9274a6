/*
 * Declares the Retrofit endpoints for the home screen: banners, page template, item sliders,
 * template-detail banners, amazing-price items and last-visited items. Template, slider and banner
 * calls return Observable, and the rest return Single.
 */
package ir.zentevia.data.home.remote

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.home.entity.HomeEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {
    @GET("items/bannersnew/2/{type}")
    fun getSlideShow(
        @Path("type") type: Int
    ): Single<BaseResponse<List<HomeEntity.HomeSlideShowResponse>>>

    @POST("items/GetHomePageTemplate/2")
    fun template(): Observable<BaseResponse<List<HomeEntity.HomeTemplateResponse>>>

    /**
     * Page number, auction bid type and sort order are fixed in the URL, so only the first page is
     * ever requested. The four parameters below are appended as extra query values.
     */
    @POST("items/GetItemList?pageNumber=1&tyauctionBidType=All&sortOrder=All")
    fun slider(
        @Query("filterId") id: Int,
        @Query("itemListType") type: String,
        @Query("filter") filter: String,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<HomeEntity.HomeSliderResponse>>

    @POST("items/GetHomePageTemplateDetail/{id}")
    fun banner(
        @Path("id") id: Int
    ): Observable<BaseResponse<HomeEntity.HomeBannerResponse>>

    /**
     * Always asks for page 1 and returns a paging wrapper instead of BaseResponse.
     */
    @GET("items/amaizingbanner?pageNo=1")
    fun amazingPrice(): Single<BasePagingResponse<HomeEntity.AmazingPriceResponse>>

    @POST("items/GetLastViewItems")
    fun lastVisited(
            @Body body: HomeEntity.LastVisitedBody
    ): Single<BaseResponse<List<HomeEntity.ProductListResponse>>>
}
