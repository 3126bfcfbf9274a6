/*
 * Loads the user's active auctions page by page into a Set, requesting page 1 on creation, and
 * tracks paging progress in a separate network state. updateBid edits the result of copy() and
 * posts it, while removeItemFromList filters the LiveData in place.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.myEsam.ActiveAuctionResponse
import ir.zentevia.app.repository.ActiveAuctionRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.remove

class ActiveAuctionVM(
    repo: ActiveAuctionRepo,
    private val savedStateHandle: SavedStateHandle
) :
    BaseViewModel<ActiveAuctionRepo>(repo) {

    private val _activeAuctions = MutableLiveData<Set<ActiveAuctionResponse>>()
    val activeAuctions: LiveData<Set<ActiveAuctionResponse>> = _activeAuctions

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    private val _setAuctionVisibility = ResponseMutableLiveData<Long>()
    val setAuctionVisibility: ResponseLiveData<Long> = _setAuctionVisibility

    init {
        // Page 1 is requested with isLoadMore true.
        activeAuctions(1, true)
    }

    fun activeAuctions(pageIndex : Int, isLoadMore : Boolean = false) {
        convertObservableToPagination(
            repo.activeAuction(pageIndex), _activeAuctions, _networkState, isLoadMore
        )
    }

    fun setAuctionVisibility(offerId:Long){
        convertObservableToLiveData(repo.setAuctionVisibility(offerId), _setAuctionVisibility)
    }

    /**
     * Positions follow the Set's iteration order; a position at or past the size, such as 3 in a
     * three-item set, is ignored.
     */
    fun updateBid(position: Int, bid: Int) {
        val items = _activeAuctions.copy()
        items?.let { activeAuctions ->
            if (activeAuctions.size > position) {
                activeAuctions.elementAt(position).myBid = bid
                _activeAuctions.postValue(activeAuctions)
            }
        }
    }

    /**
     * Drops the auctions whose auctionOrFixPriceId equals offerId.
     */
    fun removeItemFromList(offerId: Long) {
        _activeAuctions.remove{
            offerId == it.auctionOrFixPriceId
        }
    }
}
