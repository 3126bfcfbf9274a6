/*
 * Lets dispute screens start requests and observe their results. Each action method passes its
 * arguments to the DisputeRepo, either through the base class convert helpers or by launching the
 * repository call in viewModelScope, which ties the work to this ViewModel's lifetime. For most
 * actions, the public property is the repository's own holder, read once at construction. A screen
 * therefore observes that property and then calls the method of the same name to fill it. Only the
 * product-return result, the paged dispute list and its network state are held in this class.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.ConfirmProductReceivingBody
import ir.zentevia.app.model.body.DisputeAccesptBuyerRequestBody
import ir.zentevia.app.model.body.DisputeReduceAmountBody
import ir.zentevia.app.model.body.DisputeSaveReceiptBody
import ir.zentevia.app.model.body.DisputeSendMessageBody
import ir.zentevia.app.model.body.DisputeSendPhotoBody
import ir.zentevia.app.model.body.ProductIsReturnedByBuyerBody
import ir.zentevia.app.model.body.SolveDisputeBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.myEsam.DisputeChatResponse
import ir.zentevia.app.model.response.myEsam.DisputeDetailResponse
import ir.zentevia.app.model.response.myEsam.DisputeFileResponse
import ir.zentevia.app.model.response.myEsam.DisputeMovieBody
import ir.zentevia.app.model.response.myEsam.DisputeMovieResponse
import ir.zentevia.app.model.response.myEsam.DisputeStatisticsResponse
import ir.zentevia.app.model.response.myEsam.SeeDisputeResponse
import ir.zentevia.app.repository.DisputeRepo
import kotlinx.coroutines.launch

/**
 * The repository is handed to BaseViewModel, which supplies the repo property and both convert
 * helpers used below.
 */
class DisputeVM(repo: DisputeRepo) :
    BaseViewModel<DisputeRepo>(repo) {

    /**
     * Private mutable holder for the product-return result; only the read-only view below is
     * exposed.
     */
    private val _setProductIsReturnedByBuyer = ResponseMutableLiveData< BaseAPIResponse<Any> >()
    val setProductIsReturnedByBuyer: ResponseLiveData< BaseAPIResponse<Any> > =
        _setProductIsReturnedByBuyer

    /**
     * The body is passed unchanged to the repository, and the base class binds the resulting
     * observable to the holder above.
     */
    fun setProductIsReturnedByBuyer(boyd: ProductIsReturnedByBuyerBody) {
        convertObservableToLiveData(repo.setProductIsReturnedByBuyer(boyd),
            _setProductIsReturnedByBuyer)
    }

    /**
     * Because this is a Set, dispute entries that are equal to one another appear only once.
     */
    private val _disputes = MutableLiveData<Set<SeeDisputeResponse>>()
    val disputes = _disputes as LiveData<Set<SeeDisputeResponse>>
    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState
    /**
     * Forwards the filter and page to the repository; refresh defaults to false and is handed,
     * with both holders, to the base pagination helper.
     */
    fun disputes(filter: String, page: Int, refresh: Boolean = false) {
        convertObservableToPagination(repo.disputes(filter, page),
            _disputes,
            _networkState,
            refresh)
    }



    /**
     * Read from the repository once at construction; the call below does not return its result and
     * only publishes it through this holder.
     */
    val disputeStatistics = repo.disputeStatistics
    /**
     * Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
     */
    fun disputeStatistics() {
        viewModelScope.launch { repo.disputeStatistics() }
    }

    val disputeDetail = repo.disputeDetail
    fun disputeDetail(disputeId: Long) {
        viewModelScope.launch { repo.disputeDetail(disputeId) }
    }

    val acceptBuyerRequest = repo.acceptBuyerRequest
    fun acceptBuyerRequest(body: DisputeAccesptBuyerRequestBody) {
        viewModelScope.launch { repo.acceptBuyerRequest(body) }
    }

    val confirmProductReceiving = repo.confirmProductReceiving
    fun confirmProductReceiving(body: ConfirmProductReceivingBody) {
        viewModelScope.launch { repo.confirmProductReceiving(body) }
    }

    val saveReceipt = repo.saveReceipt
    fun saveReceipt(body: DisputeSaveReceiptBody) {
        viewModelScope.launch { repo.saveReceipt(body) }
    }

    val referToEsam = repo.referToEsam
    fun referToEsam(disputeId: Long) {
        viewModelScope.launch { repo.referToEsam(disputeId) }
    }

    val solve = repo.solve
    fun solve(body: SolveDisputeBody) {
        viewModelScope.launch { repo.solve(body) }
    }

    val reduceAmount = repo.reduceAmount
    fun reduceAmount(body: DisputeReduceAmountBody) {
        viewModelScope.launch { repo.reduceAmount(body) }
    }

    val disputeChat = repo.disputeChat
    fun disputeChat(disputeId: Long) {
        viewModelScope.launch { repo.disputeChat(disputeId) }
    }

    val sendMessage = repo.sendMessage
    fun sendMessage(body: DisputeSendMessageBody) {
        viewModelScope.launch { repo.sendMessage(body) }
    }

    val files = repo.files
    fun files(disputeId: Long) {
        viewModelScope.launch { repo.files(disputeId) }
    }

    val referToEsamBySeller = repo.referToEsamBySeller
    fun referToEsamBySeller(disputeId: Long) {
        viewModelScope.launch { repo.referToEsamBySeller(disputeId) }
    }

    val sendPhoto = repo.sendPhoto
    fun sendPhoto(body: DisputeSendPhotoBody) {
        viewModelScope.launch { repo.sendPhoto(body) }
    }

    /**
     * Filled by getMovieLinks below, not by a method named like this property.
     */
    val listMovieLinks = repo.listMovieLinks
    fun getMovieLinks(disputeId: Long) {
        viewModelScope.launch { repo.getMovieLinks(disputeId) }
    }

    /**
     * Filled by sendMovieLinks, which forwards to the repository's senMovieLinks.
     */
    val sendMovieLink = repo.sendMovieLink
    fun sendMovieLinks(body: DisputeMovieBody) {
        viewModelScope.launch { repo.senMovieLinks(body) }
    }

}
