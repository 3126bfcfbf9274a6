/*
 * Backs the paid-purchases screens with a paged list plus one-off requests about a single
 * purchase, such as details, reasons for not sending, sending time, postage refund, receipt entry
 * and delivery. Most methods hand a repository call to a BaseViewModel helper together with the
 * private holder it should fill, while views read only the getters. purchaseInfo differs: it runs
 * in a coroutine, and its outcome appears in the repository's own holder.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.EnterReceiptBody
import ir.zentevia.app.model.body.NotSendBody
import ir.zentevia.app.model.body.PurchaserMessageBody
import ir.zentevia.app.model.body.RefundPostPriceBody
import ir.zentevia.app.model.body.RequestDeliveryBody
import ir.zentevia.app.model.body.RequestTimeForSendBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.NotSendResasonRespons
import ir.zentevia.app.model.response.myEsam.PaidDetailResponse
import ir.zentevia.app.model.response.myEsam.PaidResponse
import ir.zentevia.app.model.wrapper.PurchaseInfoWrapper
import ir.zentevia.app.repository.PaidRepo
import kotlinx.coroutines.launch

class PaidVM(repo: PaidRepo, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel<PaidRepo>(repo) {

    /**
     * Only the pagination helper that paid passes it to writes this set.
     */
    private val _paid = MutableLiveData<Set<PaidResponse>>()
    val paid: LiveData<Set<PaidResponse>>
        get() = _paid

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState>
        get() = _networkState

    private val _paidDetail = ResponseMutableLiveData<BaseAPIResponse<List<PaidDetailResponse>>>()
    val paidDetail: ResponseLiveData<BaseAPIResponse<List<PaidDetailResponse>>>
        get() = _paidDetail

    private val _notSendReasons =
        ResponseMutableLiveData<BaseAPIResponse<List<NotSendResasonRespons>>>()
    val notSendReasons: ResponseLiveData<BaseAPIResponse<List<NotSendResasonRespons>>>
        get() = _notSendReasons

    /**
     * The star projection gives observers the response envelope without a usable payload type, as
     * with the other BaseAPIResponse<*> holders below.
     */
    private val _notSend = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val notSend: ResponseLiveData<BaseAPIResponse<*>>
        get() = _notSend

    private val _requestTimeForSend = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val requestTimeForSend: ResponseLiveData<BaseAPIResponse<*>>
        get() = _requestTimeForSend

    private val _refundPostPrice = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val refundPostPrice: ResponseLiveData<BaseAPIResponse<*>>
        get() = _refundPostPrice

    /**
     * This has no backing field here; it is the repository's holder exposed as is, and it is where
     * purchaseInfo's outcome shows up.
     */
    val purchaserInfo: ResponseLiveData<PurchaseInfoWrapper> = repo.purchaserInfo

    private val _enterReceipt = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val enterReceipt: ResponseLiveData<BaseAPIResponse<*>>
        get() = _enterReceipt

    private val _requestDelivery = ResponseMutableLiveData<BaseAPIResponse<String>>()
    val requestDelivery: ResponseLiveData<BaseAPIResponse<String>>
        get() = _requestDelivery

    private val _cancelDelivery = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val cancelDelivery: ResponseLiveData<BaseAPIResponse<*>>
        get() = _cancelDelivery

    init {
        // Loads page 1 with the refresh flag set as soon as the view model is created, so a screen
        // gets the list without calling paid first.
        paid(1, true)
    }

    /**
     * isRefresh defaults to false, and init is the only call here that sets it.
     */
    fun paid(page: Int, isRefresh: Boolean = false) {
        convertObservableToPagination(
            repo.paid(page),
            _paid,
            _networkState,
            isRefresh
        )
    }

    fun paidDetail(id: Long) {
        convertObservableToLiveData(repo.paidDetail(id), _paidDetail)
    }

    fun notSendReasons() {
        convertObservableToLiveData(repo.notSendReasons(), _notSendReasons)
    }

    fun notSend(body: NotSendBody) {
        convertObservableToLiveData(repo.notSend(body), _notSend)
    }

    fun requestTimeForSend(body: RequestTimeForSendBody) {
        convertObservableToLiveData(repo.requestTimeForSend(body), _requestTimeForSend)
    }

    fun refundPostPrice(body: RefundPostPriceBody) {
        convertObservableToLiveData(repo.refundPostPrice(body), _refundPostPrice)
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared; nothing
     * here keeps the return value, so callers observe purchaserInfo instead.
     */
    fun purchaseInfo(body: PurchaserMessageBody) {
        viewModelScope.launch {
            repo.purchaseInfo(body)
        }
    }

    fun enterReceipt(body: EnterReceiptBody) {
        convertObservableToLiveData(repo.enterReceipt(body), _enterReceipt)
    }

    fun requestDelivery(body: RequestDeliveryBody) {
        convertObservableToLiveData(repo.requestDelivery(body), _requestDelivery)
    }

    /**
     * Unlike requestDelivery, this takes the purchase id and a receipt string directly rather than
     * a body object.
     */
    fun cancelDelivery(id: Long, receipt: String) {
        convertObservableToLiveData(repo.cancelDelivery(id, receipt), _cancelDelivery)
    }
}
