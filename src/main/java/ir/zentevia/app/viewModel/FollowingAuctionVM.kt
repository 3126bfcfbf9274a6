/*
 * Keeps a paged set of followed auctions and the outcome of unfollowing one, and loads page 1 as a
 * refresh when the view model is created. Each page goes through the base pagination helper into
 * the set and the network state, and isRefresh tells the helper whether this load starts over.
 * Unfollowing only publishes the server result, while removeItem separately deletes the entry from
 * the local set by its followingAuctionId.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.myEsam.FollowingAuctionResponse
import ir.zentevia.app.repository.FollowingAuctionRepo
import ir.zentevia.app.utility.extension.remove

class FollowingAuctionVM(
    repo: FollowingAuctionRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<FollowingAuctionRepo>(repo) {

    private val _followingAuctions = MutableLiveData<Set<FollowingAuctionResponse>>()
    val followingAuctions: LiveData<Set<FollowingAuctionResponse>> = _followingAuctions

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    private val _removeFollowingAuction = ResponseMutableLiveData<Long>()
    val removeFollowingAuction: ResponseLiveData<Long> = _removeFollowingAuction

    init {
        followingAuctions(1, true)
    }

    fun followingAuctions(page: Int, isRefresh: Boolean = false) {
        val observable = repo.followingAuctions(page)
        convertObservableToPagination(observable, _followingAuctions, _networkState, isRefresh)
    }

    /**
     * The list is left alone here; call removeItem to update it.
     */
    fun removeFollowingAuction(followingAuctionId: Long) {
        val observable = repo.removeFollowingAuction(followingAuctionId)
        convertObservableToLiveData(observable, _removeFollowingAuction)
    }

    fun removeItem(followingAuctionId: Long) {
        _followingAuctions.remove { it.followingAuctionId == followingAuctionId }
    }
}
