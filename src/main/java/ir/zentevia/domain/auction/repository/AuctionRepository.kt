/*
 * Defines the auction data contract for buyers and sellers; each call returns an RxJava Single
 * carrying a ResultState, so a caller subscribes once and reads success or failure from the state.
 * Paged lists take a page number, while actions take an id or a request body.
 */
package ir.zentevia.domain.auction.repository

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.entity.AuctionSellerModel

import java.util.ArrayList

interface AuctionRepository {

    fun getListActiveAuctions(pageNumber: Int): Single<ResultState<ArrayList<AuctionModel.Item>>>

    fun getListPayableAuctions(pageNumber: Int): Single<ResultState<ArrayList<AuctionModel.Item>>>

    /**
     * Unlike the other lists, rejected auctions come back as seller ItemReject rows.
     */
    fun getListRejectAuctions(pageNumber: Int): Single<ResultState<ArrayList<AuctionSellerModel.ItemReject>>>

    fun getListFollowingAuctions(pageNumber: Int): Single<ResultState<ArrayList<AuctionModel.Following>>>

    fun getInfo(auctionOrFixPriceId: Long): Single<ResultState<AuctionModel.Info>>

    fun getListAuctionBids(body: AuctionModel.BodyListBid): Single<ResultState<ArrayList<AuctionModel.ItemListBid>>>

    fun submitBidToUser(body: AuctionModel.BodyBidToUser): Single<ResultState<String>>

    fun followTheAuction(auctionOrFixPriceId: Long): Single<ResultState<Int>>

    fun submitBidToAuction(body: AuctionModel.BodySubmitBid): Single<ResultState<Int>>

    fun submitRequestToPayAuctions(id: Long, position: Int): Single<ResultState<Int>>

    fun verifyAuctionToSuggestionAnotherUser(body: AuctionSellerModel.BodyVerifyAuction): Single<ResultState<Long>>

    fun removeAuctionById(id: Long): Single<ResultState<Long>>

    /**
     * Both following-removal calls take an id, but this one reports back as a Long and the next as
     * a String.
     */
    fun removeFollowingAuction(id: Long): Single<ResultState<Long>>

    fun removeFollowingAuctionById(id: Long): Single<ResultState<String>>
}
