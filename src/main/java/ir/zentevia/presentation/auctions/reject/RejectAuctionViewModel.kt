/*
 * Holds the screen state for rejected auctions: a paged set of reject items, the paging network
 * state, and the result of verifying an auction. Each value sits in a private mutable LiveData and
 * is exposed only as its read-only type. Page loads and verify requests go through base-class Rx
 * helpers, using the injected use cases.
 */
package ir.zentevia.presentation.auctions.reject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.auction.entity.AuctionSellerModel
import ir.zentevia.domain.auction.usecase.GetListRejectAuctionsUseCase
import ir.zentevia.domain.auction.usecase.GetListRejectAuctionsUseCaseParams
import ir.zentevia.domain.auction.usecase.VerifyAuctionToSuggestionUserUseCase
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class RejectAuctionViewModel @Inject constructor(
    private val listRejectAuctionsUseCase: GetListRejectAuctionsUseCase,
    private val verifyAuctionUseCase: VerifyAuctionToSuggestionUserUseCase
) : BaseViewModel() {

    /**
     * Written only by convertRxToPagination in getListRejectAuctions, in the same call that fills
     * the list.
     */
    private val mutableNetworkState = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = mutableNetworkState

    /**
     * A Set, so items that are equal collapse into one; removeItem and paging both replace it with
     * a new set rather than changing it in place.
     */
    private val mutableListRejectAuctions = MutableLiveData<Set<AuctionSellerModel.ItemReject>>()
    val listRejectAuctions: LiveData<Set<AuctionSellerModel.ItemReject>> = mutableListRejectAuctions

    /**
     * Carries the Long result of a verify request and is filled by convertRxToLiveData.
     */
    private val mutableVerifyAuction = ResultMutableLiveData<Long>()
    val verifyAuction: ResultLiveData<Long> = mutableVerifyAuction

    fun verifyAuction(body: AuctionSellerModel.BodyVerifyAuction) {
        mutableVerifyAuction.convertRxToLiveData(body, verifyAuctionUseCase)
    }

    fun removeItem(id: Long) {
        mutableListRejectAuctions.apply {
            // Works on a copy and drops items by auctionOrFixPriceId, not id: removing 5 from
            // items with auctionOrFixPriceId 5 and 7 posts a set holding only 7. If copy returns
            // null, nothing is posted, and postValue lets this run off the main thread.
            copy()?.filter { it.auctionOrFixPriceId != id }?.toSet()
                ?.let { mutableListRejectAuctions.postValue(it) }
        }
    }

    /**
     * The trailing lambda turns each page result into a Set, and refresh is passed through
     * unchanged.
     */
    fun getListRejectAuctions(pageNumber: Int, refresh: Boolean = false) {
        convertRxToPagination(
            GetListRejectAuctionsUseCaseParams(pageNumber),
            listRejectAuctionsUseCase,
            mutableListRejectAuctions,
            mutableNetworkState,
            refresh
        ) { it.toSet() }
    }
}
