/*
 * Holds the paged list of auctions awaiting payment, sends pay requests for single items, and
 * marks a row as no longer requestable. Page 1 loads with refresh set on creation, requestForPay
 * reports through its own holder, and updateRequestForPayInList edits a copy of the list and posts
 * it back.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.myEsam.PayableAuctionResponse
import ir.zentevia.app.repository.PayableAuctionRepo
import ir.zentevia.app.utility.extension.copy

class PayableAuctionVM(repo: PayableAuctionRepo, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel<PayableAuctionRepo>(repo) {

    private val _payableAuctions = MutableLiveData<Set<PayableAuctionResponse>>()
    val payableAuctions: LiveData<Set<PayableAuctionResponse>>
        get() = _payableAuctions

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState>
        get() = _networkState

    private val _requestForPay = ResponseMutableLiveData<Int>()
    val requestForPay: ResponseLiveData<Int>
        get() = _requestForPay

    init {
        payableAuctions(1, true)
    }

    fun payableAuctions(page: Int, isRefresh: Boolean = false) {
        convertObservableToPagination(
            repo.payableAuctions(page),
            _payableAuctions,
            _networkState,
            isRefresh
        )
    }

    /**
     * The row position goes to the repository along with the id.
     */
    fun requestForPay(id: Long, position: Int) {
        convertObservableToLiveData(repo.requestForPay(id, position), _requestForPay)
    }

    /**
     * position counts in the set's iteration order, and a null copy or a position at or past the
     * size (for example 5 on a 5-item set) leaves the list unchanged. postValue lets this run off
     * the main thread.
     */
    fun updateRequestForPayInList(position: Int) {
        _payableAuctions.apply {
            val newList = this.copy()
            if (newList != null && newList.size > position) {
                newList.elementAt(position).reqable = false
                postValue(newList)
            }
        }
    }
}
