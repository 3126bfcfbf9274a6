/*
 * RxJava endpoints that feed the home screen: banners, a discount list, product sliders, the page
 * template, template details and recently viewed items. No call sends an Authorization header.
 * Several requests have path segments or query parameters fixed in the annotation, so callers can
 * change only the arguments that the methods expose.
 */
package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.LastVisitedBody
import ir.zentevia.app.model.response.AmazingPriceResponse
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.HomeBannerResponse
import ir.zentevia.app.model.response.HomeSlideShowResponse
import ir.zentevia.app.model.response.HomeTemplateResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.model.response.productItemDetail.HomeSliderResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {

    /**
     * slideShow and chips call the same endpoint, differing only in the final path segment, and
     * both parse the reply into HomeSlideShowResponse.
     */
    @GET("items/bannersnew/2/1")
    fun slideShow(
    ): Observable<BaseAPIResponse<List<HomeSlideShowResponse>>>

    @GET("items/bannersnew/2/2")
    fun chips(
    ): Observable<BaseAPIResponse<List<HomeSlideShowResponse>>>

    @GET("items/amaizingbanner?rowOnPage=10&pageNo=1")
    fun amazingPrice(
    ): Observable<ListAPIResponse<AmazingPriceResponse>>

    @POST("items/GetItemList?pageNumber=1&tyauctionBidType=All&sortOrder=All")
    fun slider(
        @Query("filterId") filterId: Int,
        @Query("itemListType") itemListType: String,
        @Query("filter") filter: String,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseAPIResponse<HomeSliderResponse>>

    @POST("items/GetHomePageTemplate/2")
    fun template(
    ): Observable<BaseAPIResponse<List<HomeTemplateResponse>>>

    /**
     * The wrapped payload is nullable, so subscribers must handle a successful reply that carries
     * no banner.
     */
    @POST("items/GetHomePageTemplateDetail/{id}")
    fun banner(
        @Path("id") id: Int
    ): Observable<BaseAPIResponse<HomeBannerResponse?>>

    @Headers("Content-Type: application/json")
    @POST("items/GetLastViewItems")
    fun lastVisited(
        @Body body: LastVisitedBody
    ): Observable<BaseAPIResponse<List<ProductListResponse>?>>

}
