/*
 * Declares the Retrofit HTTP endpoints for product listings, product details and the seller's own
 * product and resell flows. Each call returns an RxJava Single, which emits one parsed
 * BaseResponse or BasePagingResponse, or fails. Paged listings fix pageSize=50 in the path and
 * take the page number as a query parameter. Write calls post the Body* entities built by the
 * toData extensions.
 */
package ir.zentevia.data.product.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.product.entity.ProductEntity
import ir.zentevia.data.product.entity.ProductSellerEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductApi {

    /**
     * encoded = true makes Retrofit send the map's keys and values without encoding them, so
     * callers must pass values that are already URL-encoded.
     */
    @GET("items/query")
    fun getListProduct(
        @QueryMap(encoded = true) query: HashMap<String, String>
    ): Single<BasePagingResponse<ProductEntity.ListItem>>

    @GET("items/{catId}/Breadcrumb")
    fun getListBreadCrumb(
        @Path("catId") id: Long
    ): Single<BaseResponse<List<ProductEntity.BreadCrumb>>>

    /**
     * Retrofit converts each map value with toString, so any type can be passed as a query value.
     */
    @GET("items/{productId}/details")
    fun getProductDetail(
        @Path("productId") productId: Long,
        @QueryMap query: HashMap<String, Any>
    ): Single<BaseResponse<ProductEntity.Detail>>

    @GET("items/{productId}/relateditems?count=50")
    fun getListSimilarProducts(
        @Path("productId") productId: Long
    ): Single<BaseResponse<List<ProductEntity.ListItem>>>

    @GET("items/v2/{productId}/relateditems?count=50")
    fun getListSimilarProductsV2(
        @Path("productId") productId: Long
    ): Single<BaseResponse<ProductEntity.RelatedItems>>

    @GET("items/{auctionOrFixPriceId}/asktheseller")
    fun getListQuestionsProduct(
        @Path("auctionOrFixPriceId") id: Long,
    ): Single<BaseResponse<List<ProductEntity.Question>>>

    /**
     * A POST with no body. The filters travel as query parameters next to the fixed pageSize and
     * isHomePage values.
     */
    @POST("items/GetItemList?pageSize=50&isHomePage=false")
    fun getListSlider(
        @QueryMap query: HashMap<String, String>,
        @Query("pageNumber") pageNumber: Int
    ): Single<BasePagingResponse<ProductEntity.ItemListSlider>>

    @GET("items/{productId}/attributes")
    fun getListProductAttribute(
        @Path("productId") productId: Long
    ): Single<BaseResponse<List<ProductEntity.Attribute>>>

    /**
     * A GET request that records a view on the server, so each call counts as one more visit.
     */
    @GET("items/{productId}/updatenumberofview")
    fun updateVisitCount(
        @Path("productId") productId: Long,
    ): Single<BaseResponse<Any>>

    @POST("item/reportabuse")
    fun reportViolationsProduct(@Body body: ProductEntity.BodyReportViolations): Single<BaseResponse<Any>>

    @POST("messaging/sendasktheseller")
    fun submitQuestionToSeller(@Body body: ProductEntity.BodyQuestion): Single<BaseResponse<Any>>

    @POST("messaging/SendItemInquiryMessage")
    fun getInventoryOfProduct(@Body body: ProductEntity.BodyInventoryOfProduct): Single<BaseResponse<Any>>

    @GET("items/{productId}/moredetail")
    fun getProductDescription(
        @Path("productId") productId: Long
    ): Single<BaseResponse<Any>>

    @GET("sell/{productId}/GetPostPrice")
    fun getPostPrice(
        @Path("productId") productId: Long
    ): Single<BaseResponse<Int>>

    @GET("items/SellerAllItems?pageSize=50")
    fun getListSellerProducts(
        @Query("user") sellerUsername: String,
        @Query("page") pageNumber: Int
    ): Single<BasePagingResponse<ProductSellerEntity.ItemSeller>>

    /**
     * The sort and page-size query parameters are fixed in the path. Only pageNumber and the
     * filter string vary between calls.
     */
    @GET("myesam/sell/readytosell?pageSize=50&sortColumn=iditem&sortOrder=1")
    fun getListReadyProductsToSell(
        @Query("pageNumber") pageNumber: Int,
        @Query("filter") filter: String
    ): Single<BasePagingResponse<ProductSellerEntity.ItemReady>>

    @GET("myesam/sell/waitingforpay?pageSize=50")
    fun getListProductsWaitingToPay(
        @Query("pageNumber") pageNumber: Int,
    ): Single<BasePagingResponse<ProductSellerEntity.WaitForPay>>

    /**
     * This listing sorts with sortOrder=DESC, while the unsuccessful listing uses sortOrder=1.
     */
    @GET("sell/successful?pageSize=50&sortColumn=IdItem&sortOrder=DESC")
    fun getListSuccessfulSellProducts(
        @Query("pageNumber") pageNumber: Int,
        @Query("filter") filter: String
    ): Single<BasePagingResponse<ProductSellerEntity.ItemSeller>>

    @GET("sell/unsuccessful?pageSize=50&sortColumn=DateTime&sortOrder=1")
    fun getListUnSuccessfulSellProducts(
        @Query("pageNumber") pageNumber: Int,
        @Query("filter") filter: String
    ): Single<BasePagingResponse<ProductSellerEntity.ItemSeller>>

    @POST("sell/updateitem")
    fun updateProduct(@Body body: ProductSellerEntity.BodyUpdate): Single<BaseResponse<Any>>

    @POST("sell/delete")
    fun removeProductsOfSeller(@Body body: ProductSellerEntity.BodyRemoveItem): Single<BaseResponse<Any>>

    @GET("myesam/sell/paidmaster?pageSize=50")
    fun getListPaidOfProductsForSeller(
        @Query("pageNumber") pageNumber: Int
    ): Single<BasePagingResponse<ProductSellerEntity.ItemPaid>>

    /**
     * Returns every payment detail row for one purchaser at once, without paging.
     */
    @GET("myesam/sell/paiddetail")
    fun getListOfDetailsPayment(
        @Query("idpurchaser") id: Long,
    ): Single<BaseResponse<List<ProductSellerEntity.ItemPaidDetails>>>

    @GET("account/getlockreport?pageSize=50")
    fun getListOfLockedProducts(
        @Query("pageNumber") pageNumber: Int
    ): Single<BasePagingResponse<ProductEntity.ItemLocked>>

    @POST("sell/{productId}/LockItemCheckRequest")
    fun submitLockItemCheckRequest(
        @Path("productId") productId: Long,
    ): Single<BaseResponse<Any>>

    @GET("sell/IsValidItemsForRelist")
    fun checkToResellProduct(): Single<BaseResponse<Boolean>>

    @GET("sell/GetRelistWithNoAttributeItems")
    fun getListProductWithoutDetails(): Single<BaseResponse<List<ProductSellerEntity.WithoutDetails>>>

    /**
     * A POST that saves the chosen items for relisting and returns the resulting ItemResell
     * entries as an ArrayList.
     */
    @POST("sell/SaveRelistFaktorItems")
    fun getListResellProducts(@Body body: ProductSellerEntity.BodyResell): Single<BaseResponse<ArrayList<ProductSellerEntity.ItemResell>>>

    @POST("sell/GroupRelist")
    fun submitResellListProducts(@Body body: ProductSellerEntity.BodySubmitResell): Single<BaseResponse<ProductSellerEntity.ItemSubmitResell>>

    @GET("sell/{catId}/GetRelisItemAttributes")
    fun getListResellProductsInputDetails(
        @Path("catId") catId: Long
    ): Single<BaseResponse<List<ProductSellerEntity.InputDetailsResell>>>

    @POST("sell/SaveItemAttribute")
    fun submitResellProductsInputDetails(@Body body: ProductSellerEntity.BodySubmitResellDetails): Single<BaseResponse<Any>>

    @POST("sell/UpdateRelistFaktorItems")
    fun updateResellProduct(@Body body: ProductSellerEntity.BodyUpdateResell): Single<BaseResponse<List<ProductSellerEntity.ItemResell>>>

    /**
     * Deletion is done through a GET. The response is the remaining list of resell entries.
     */
    @GET("sell/{reListId}/DeleteRelistItemFromFaktro")
    fun removeResellProducts(
        @Path("reListId") idProduct: Long
    ): Single<BaseResponse<List<ProductSellerEntity.ItemResell>>>

}
