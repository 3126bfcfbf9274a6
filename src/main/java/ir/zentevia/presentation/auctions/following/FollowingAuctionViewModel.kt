/*
 * Exposes the followed auctions for a screen as a set of mapped entities, loaded page by page
 * through the base class's pagination helper, with paging network state published alongside. A
 * removal request runs through its own use case and reports on a separate result stream.
 * removeItemFromList only prunes the local set. Nothing here links the two, so refreshing the list
 * after a removal is up to the caller.
 */
package ir.zentevia.presentation.auctions.following

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.auction.usecase.GetListFollowingAuctionsUseCase
import ir.zentevia.domain.auction.usecase.GetListFollowingAuctionsUseCaseParams
import ir.zentevia.domain.auction.usecase.RemoveFollowingAuctionUseCase
import ir.zentevia.domain.auction.usecase.RemoveFollowingAuctionUseCaseParams
import ir.zentevia.presentation.auctions.following.entity.FollowAuctionEntity
import ir.zentevia.presentation.auctions.following.entity.FollowAuctionMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class FollowingAuctionViewModel @Inject constructor(private val getListUseCase: GetListFollowingAuctionsUseCase, private val removeUseCase: RemoveFollowingAuctionUseCase) : BaseViewModel() {


    private val networkStateSource = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = networkStateSource

    private val followingAuctionsSource = MutableLiveData<Set<FollowAuctionEntity>>()
    val listFollowingAuctions: LiveData<Set<FollowAuctionEntity>> = followingAuctionsSource

    private val removeResultSource = ResultMutableLiveData<Long>()
    val removeFollowingAuction: ResultLiveData<Long> = removeResultSource

    /**
     * Sends followingAuctionId, whereas removeItemFromList matches on auctionId, so the two calls
     * need different ids for the same entry.
     */
    fun removeFollowingAuction(followingAuctionId: Long) = removeResultSource.convertRxToLiveData(
        RemoveFollowingAuctionUseCaseParams(followingAuctionId), removeUseCase
    )


    // Removes every entry of the given auction from a copy of the current list and publishes the result
    fun removeItemFromList(id: Long) {
        // If copy() yields null, the chain stops and nothing is posted. For example, entries with
        // auctionIds 5, 7, 5 and id 5 leave only the 7 entry. postValue hands the new set over
        // asynchronously.
        followingAuctionsSource.copy()?.filter {
            it.auctionId != id
        }?.toSet()?.apply {
            followingAuctionsSource.postValue(this)
        }
    }

    fun getListFollowingAuctions(pageNumber: Int, refresh: Boolean = false) = convertRxToPagination(
        GetListFollowingAuctionsUseCaseParams(pageNumber),
        getListUseCase,
        followingAuctionsSource,
        networkStateSource,
        refresh
    ){
        // Each page's domain models are mapped and gathered into a set, so only entities equal in
        // every field collapse into one.
        it.map { FollowAuctionMapper().map(it) }.toSet()
    }


}
