/*
 * Holds a paged list of bids for one auction or fixed-price id, plus the result of assigning a bid
 * to a user. Construction loads page 1 at once as a refresh; later pages come through bids with
 * refresh false.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as s
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.BidToUserBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.BidListResponse
import ir.zentevia.app.repository.BidListRepo

class BidListVM(
    repo: BidListRepo,
    private val auctionOrFixPriceId: Long
) : BaseViewModel<BidListRepo>(repo) {

    private val _bids = s<Set<BidListResponse>>()
    val bids: LiveData<Set<BidListResponse>> = _bids

    private val _networkState = s<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    private val _submitBidToUser = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val submitBidToUser: ResponseLiveData<BaseAPIResponse<*>> = _submitBidToUser

    init {
        bids(1, true)
    }

    /**
     * Each call fetches one page for the id fixed at construction, and the set in bids grows
     * across pages unless refresh is true.
     */
    fun bids(page: Int, refresh: Boolean = false) =
        convertObservableToPagination(
            repo.bids(auctionOrFixPriceId, page), _bids, _networkState, refresh
        )

    fun submitBidToUser(body: BidToUserBody) =
        convertObservableToLiveData(repo.submitBidToUser(body), _submitBidToUser)

}
