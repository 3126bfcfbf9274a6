/*
 * Implements the domain AuctionRepository by forwarding each call to AuctionApi and turning the
 * returned Single into a Single of ResultState through shared core helpers. Domain request bodies
 * are converted with toData before sending. List endpoints go through fetchPagination, plain
 * acknowledgements through call, counts through getInt, and single results through fetchObject.
 * Every helper receives the injected Resources.
 */
package ir.zentevia.data.auction.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.extensions.getInt
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.auction.entity.toData
import ir.zentevia.data.auction.remote.AuctionApi
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.entity.AuctionSellerModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class AuctionRepositoryImpl @Inject constructor(
    private val api: AuctionApi,
    private val resources: Resources
) : AuctionRepository {

    /**
     * The second fetchObject argument is taken from the request, and its type matches the declared
     * result, here the bid price as Int. removeAuctionById, submitRequestToPayAuctions and
     * verifyAuctionToSuggestionAnotherUser do the same with an id, a list position and the auction
     * id.
     */
    override fun submitBidToAuction(body: AuctionModel.BodySubmitBid): Single<ResultState<Int>> =
        api.submitBidToAuction(body.toData()).fetchObject(
            resources,
            body.price
        )

    override fun removeAuctionById(id: Long): Single<ResultState<Long>> =
        api.removeAuctionById(id).fetchObject(resources, id)

    /**
     * Shares its endpoint with removeFollowingAuction below. This one goes through call and yields
     * a String result; the other goes through fetchObject and yields the id it was given.
     */
    override fun removeFollowingAuctionById(id: Long): Single<ResultState<String>> =
        api.removeFollowingAuctionById(id).call(resources)

    override fun followTheAuction(auctionOrFixPriceId: Long): Single<ResultState<Int>> =
        api.followTheAuction(
            auctionOrFixPriceId
        ).getInt(resources)

    override fun getListFollowingAuctions(pageNumber: Int): Single<ResultState<ArrayList<AuctionModel.Following>>> =
        api.getListFollowingAuctions(
            pageNumber
        ).fetchPagination(resources)

    /**
     * With no second argument, fetchObject yields the domain Info model built from the entity
     * response instead of a value from the request.
     */
    override fun getInfo(auctionOrFixPriceId: Long): Single<ResultState<AuctionModel.Info>> =
        api.getAuctionInfo(auctionOrFixPriceId).fetchObject(resources)

    /**
     * All three paging values come from the request body, so the API's default page size of 50 is
     * never applied on this path.
     */
    override fun getListAuctionBids(body: AuctionModel.BodyListBid): Single<ResultState<ArrayList<AuctionModel.ItemListBid>>> =
        api.getListAuctionBids(body.auctionOrFixPriceId, body.pageNumber, body.pageSize)
            .fetchPagination(resources)

    override fun getListActiveAuctions(pageNumber: Int): Single<ResultState<ArrayList<AuctionModel.Item>>> =
        api.getListActiveAuctions(pageNumber).fetchPagination(resources)

    override fun removeFollowingAuction(id: Long): Single<ResultState<Long>> =
        api.removeFollowingAuctionById(id).fetchObject(resources, id)

    override fun getListPayableAuctions(pageNumber: Int): Single<ResultState<ArrayList<AuctionModel.Item>>> =
        api.getListPayableAuctions(pageNumber).fetchPagination(resources)

    override fun submitRequestToPayAuctions(id: Long, position: Int): Single<ResultState<Int>> =
        api.submitRequestToPayAuctions(id).fetchObject(resources, position)

    override fun submitBidToUser(body: AuctionModel.BodyBidToUser): Single<ResultState<String>> =
        api.submitBidToUser(body.toData()).call(resources)

    override fun getListRejectAuctions(pageNumber: Int): Single<ResultState<ArrayList<AuctionSellerModel.ItemReject>>> =
        api.getListRejectAuctions(pageNumber).fetchPagination(resources)

    override fun verifyAuctionToSuggestionAnotherUser(body: AuctionSellerModel.BodyVerifyAuction): Single<ResultState<Long>> =
        api.verifyAuctionToSuggestionAnotherUser(body.toData())
            .fetchObject(resources, body.auctionOrFixPriceId)

}
