/*
 * Holds a paged purchase list and a separate per-order detail result. Constructing the ViewModel
 * requests page 1 with refresh set. Later pages come from successBuys with a higher page number.
 * purchaseDetail fetches one order on demand into its own stream.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.PurchaseDetailResponse
import ir.zentevia.app.model.response.myEsam.SuccessBuyResponse
import ir.zentevia.app.repository.SuccessBuyRepo

class SuccessBuyVM(repo: SuccessBuyRepo, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel<SuccessBuyRepo>(repo) {

    /**
     * The paged items and their load state live in two streams, and both are fed by the same
     * convertObservableToPagination call.
     */
    private val _successBuys = MutableLiveData<MutableSet<SuccessBuyResponse>>()
    val successBuys: LiveData<MutableSet<SuccessBuyResponse>> = _successBuys

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    private val _purchaseDetail = ResponseMutableLiveData<BaseAPIResponse<PurchaseDetailResponse>>()
    val purchaseDetail: ResponseLiveData<BaseAPIResponse<PurchaseDetailResponse>> = _purchaseDetail

    init {
        // Runs at construction so the first page is requested before any view subscribes; page
        // numbering starts at 1.
        successBuys(1, true)
    }

    fun purchaseDetail(orderId: Long) {
        convertObservableToLiveData(repo.purchaseDetail(orderId), _purchaseDetail)
    }

    /**
     * refresh defaults to false, so a plain call for a later page is passed to the paging helper
     * as a non-refresh load.
     */
    fun successBuys(page: Int, refresh: Boolean = false) {
        convertObservableToPagination(
            repo.successBuys(page),
            _successBuys, _networkState, refresh
        )
    }
}
