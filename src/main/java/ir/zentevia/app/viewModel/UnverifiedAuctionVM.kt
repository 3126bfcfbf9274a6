/*
 * Loads the paged set of unverified auctions at construction and on each unverifiedAuctions call,
 * passing the repository stream to convertObservableToPagination with the shared set and
 * network-state LiveData. verifyAuction sends a request whose result arrives in _verifyAuction,
 * and removeItem drops an entry from the local set.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.VerifyAuctionBody
import ir.zentevia.app.model.response.myEsam.UnverifiedAuctionResponse2
import ir.zentevia.app.repository.UnverifiedAuctionRepo
import ir.zentevia.app.utility.extension.remove

class UnverifiedAuctionVM(
    unverifiedAuctionRepo: UnverifiedAuctionRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<UnverifiedAuctionRepo>(unverifiedAuctionRepo) {

    private val _unverifiedAuctions =
        MutableLiveData<Set<UnverifiedAuctionResponse2>?>()
    val unverifiedAuctions: LiveData<Set<UnverifiedAuctionResponse2>?> =
        _unverifiedAuctions
    private val _networkState =
        MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    /**
     * Declared after the two LiveData fields it passes, so they are set before the first load.
     */
    init {
        unverifiedAuctions(1, true)
    }

    fun unverifiedAuctions(page: Int, forceLoad: Boolean = false) =
        getRepo().unverifiedAuction(page).convertObservableToPagination(
            _unverifiedAuctions,
            _networkState,
            forceLoad
        )

    private val _verifyAuction = ResponseMutableLiveData<Long>()
    val verifyAuction: ResponseLiveData<Long> = _verifyAuction

    fun verifyAuction(body: VerifyAuctionBody) = getRepo().verifyAuction(body)
        .convertObservableToLiveData(_verifyAuction)

    /**
     * Matches on auctionOrFixPriceId rather than an id field, so callers must pass that value.
     */
    fun removeItem(id: Long) {
        _unverifiedAuctions.remove {
            it.auctionOrFixPriceId == id
        }
    }
}
