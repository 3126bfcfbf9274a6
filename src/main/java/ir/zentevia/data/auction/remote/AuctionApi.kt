/*
 * Declares the Retrofit endpoints for auctions: bidding, following and unfollowing, bid history,
 * active and payable lists, pay requests, private offers to bidders and the seller's reserve-item
 * confirmation. Each method returns an RxJava Single that wraps a BaseResponse for a single result
 * or a BasePagingResponse for a page of items. AuctionRepositoryImpl chains its core helpers onto
 * these Singles. Request bodies are data-layer entity classes, so domain models must be mapped
 * with toData before a call.
 */
package ir.zentevia.data.auction.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.auction.entity.AuctionEntity
import ir.zentevia.data.auction.entity.AuctionSellerEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuctionApi {

    @POST("auction/insertbid")
    fun submitBidToAuction(
        @Body body: AuctionEntity.BodySubmitBid
    ): Single<BaseResponse<Any>>

    @GET("auction/{auctionOrFixPriceID}/getfollowingauctioncount")
    fun getAuctionCount(
        @Path("auctionOrFixPriceID") auctionOrFixPriceId: Long
    ): Single<BaseResponse<Int>>

    @GET("auction/{auctionOrFixPriceId}/setauctionvisibility")
    fun removeAuctionById(
        @Path("auctionOrFixPriceId") id: Long
    ): Single<BaseResponse<Any>>

    @GET("auction/{auctionOrFixPriceID}/addfollowingauction")
    fun followTheAuction(
        @Path("auctionOrFixPriceID") auctionOrFixPriceId: Long
    ): Single<BaseResponse<Int>>

    /**
     * The page size is fixed at 10 in the URL, so only pageNumber varies; the other list endpoints
     * fix 50 instead.
     */
    @GET("auction/getfollowingauction?pageSize=10")
    fun getListFollowingAuctions(
        @Query("pageNumber") pageNumber: Int
    ): Single<BasePagingResponse<AuctionEntity.Following>>

    @GET("auction/{auctionOrFixPriceId}/getauctioninfo")
    fun getAuctionInfo(
        @Path("auctionOrFixPriceId") auctionOrFixPriceId: Long
    ): Single<BaseResponse<AuctionEntity.Info>>

    /**
     * pageSize falls back to 50 only when a Kotlin caller leaves it out; the repository always
     * passes the value from its request body.
     */
    @GET("purchase/{auctionOrFixPriceID}/getbidshistory")
    fun getListAuctionBids(
        @Path("auctionOrFixPriceID") auctionOrFixPriceID: Long,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int = 50
    ): Single<BasePagingResponse<AuctionEntity.ItemListBid>>

    @GET("myesam/purchase/activeauctions?pageSize=50")
    fun getListActiveAuctions(
        @Query("pageNumber") pageNumber: Int
    ): Single<BasePagingResponse<AuctionEntity.Item>>

    @GET("auction/{id}/removefollowingauctionById")
    fun removeFollowingAuctionById(@Path("id") id: Long): Single<BaseResponse<Any>>

    @GET("myesam/purchase/payableauctions?pageSize=50")
    fun getListPayableAuctions(
        @Query("pageNumber") pageNumber: Int
    ): Single<BasePagingResponse<AuctionEntity.Item>>

    @GET("auction/{productId}/sendpayrequesttoseller")
    fun submitRequestToPayAuctions(
        @Path("productId") id: Long
    ): Single<BaseResponse<Any>>

    @POST("auction/CreatePrivateItemForBidder")
    fun submitBidToUser(@Body body: AuctionEntity.BodyBidToUser): Single<BaseResponse<Any>>

    @GET("myesam/sell/getReserveauctionitems?pageSize=50")
    fun getListRejectAuctions(
        @Query("pageNumber") pageNumber: Int
    ): Single<BasePagingResponse<AuctionSellerEntity.ItemReject>>

    @POST("myesam/sell/ReserveAuctionItemsConfirm")
    fun verifyAuctionToSuggestionAnotherUser(
        @Body body: AuctionSellerEntity.BodyVerifyAuction
    ): Single<BaseResponse<Any>>
}
