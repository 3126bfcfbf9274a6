/*
 * Holds the state behind an auction's bid screen. Each public method starts one use case, which
 * feeds its result into a private mutable live data. The screen observes that result through a
 * read-only property exposed beside it. Bids arrive page by page through the base class's
 * pagination helper, together with a network-state stream for the list's loading state. Every
 * other call publishes a single result wrapped in ResultLiveData.
 */
package ir.zentevia.presentation.auctions.bid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.usecase.GetAuctionInfoUseCase
import ir.zentevia.domain.auction.usecase.GetAuctionInfoUseCaseParams
import ir.zentevia.domain.auction.usecase.GetListAuctionBidsUseCase
import ir.zentevia.domain.auction.usecase.SubmitBidToUserUseCase
import ir.zentevia.domain.auction.usecase.SubmitBidUseCase
import ir.zentevia.domain.product.usecase.GetPostPriceUseCase
import ir.zentevia.domain.product.usecase.GetPostPriceUseCaseParams
import ir.zentevia.presentation.auctions.bid.entity.AuctionBidsEntity
import ir.zentevia.presentation.auctions.bid.entity.AuctionBidsMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * An auction's bid table, its info, bidding on it, and the seller offering it to a bidder.
 */
@HiltViewModel
class AuctionBidViewModel @Inject constructor(
    private val listAuctionBidsUseCase: GetListAuctionBidsUseCase,
    private val submitBidToUserUseCase: SubmitBidToUserUseCase,
    private val auctionInfoUseCase: GetAuctionInfoUseCase,
    private val postPriceUseCase: GetPostPriceUseCase,
    private val submitBidUseCase: SubmitBidUseCase
) : BaseViewModel() {

    private val listBidsMutable = MutableLiveData<Set<AuctionBidsEntity>>()
    val listBids: LiveData<Set<AuctionBidsEntity>> get() = listBidsMutable

    /**
     * Loading state of the paged bid list, passed to convertRxToPagination together with
     * listBidsMutable.
     */
    private val networkStateMutable = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> get() = networkStateMutable

    private val submitBidToUserMutable = ResultMutableLiveData<String>()
    val submitBidToUser: ResultLiveData<String> = submitBidToUserMutable

    private val auctionInfoMutable = ResultMutableLiveData<AuctionModel.Info>()
    val auctionInfo: ResultLiveData<AuctionModel.Info> = auctionInfoMutable

    private val postPriceMutable = ResultMutableLiveData<Int>()
    val postPrice: ResultLiveData<Int> = postPriceMutable

    private val addBidToAuctionMutable = ResultMutableLiveData<Int>()
    val addBidToAuction: ResultLiveData<Int> = addBidToAuctionMutable

    fun getListBids(body: AuctionModel.BodyListBid, refresh: Boolean = false) {
        // Each page from listAuctionBidsUseCase is mapped item by item with a new
        // AuctionBidsMapper and collected into a Set. Entities that compare equal within one page
        // therefore collapse into a single row. The refresh flag is passed to the helper
        // unchanged.
        convertRxToPagination(
            body,
            listAuctionBidsUseCase,
            listBidsMutable,
            networkStateMutable,
            refresh
        ) { list -> list.map { AuctionBidsMapper().map(it) }.toSet() }
    }

    /**
     * The body is built by SuggestBidConfirmListener from the chosen bid's id and the fragment's
     * purPayItemId.
     */
    fun submitBidToUser(body: AuctionModel.BodyBidToUser) {
        submitBidToUserMutable.convertRxToLiveData(body, submitBidToUserUseCase)
    }

    fun getAuctionInfo(auctionId: Long) {
        auctionInfoMutable.convertRxToLiveData(GetAuctionInfoUseCaseParams(auctionId), auctionInfoUseCase)
    }

    /**
     * Looks up the postage price for a product, published as an Int in postPrice.
     */
    fun getPostPrice(productId: Long) {
        postPriceMutable.convertRxToLiveData(GetPostPriceUseCaseParams(productId), postPriceUseCase)
    }

    /**
     * The result goes to addBidToAuction, kept apart from submitBidToUser, so placing a bid and
     * offering the item to a bidder are observed separately.
     */
    fun submitBidToAuction(body: AuctionModel.BodySubmitBid) {
        addBidToAuctionMutable.convertRxToLiveData(body, submitBidUseCase)
    }
}
