/*
 * Loads paged seller feedback for one id and type, and publishes the pages and the paging network
 * state as LiveData.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.SellerFeedbackListResponse
import ir.zentevia.app.repository.SellerFeedbackRepo

class SellerFeedbackVM(
    sellerFeedbackRepo: SellerFeedbackRepo,
    id: Long,
    type: String
) : BaseViewModel<SellerFeedbackRepo>(sellerFeedbackRepo) {

    private val _feedback = MutableLiveData<Set<SellerFeedbackListResponse>>()
    val feedback: LiveData<Set<SellerFeedbackListResponse>> = _feedback

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    init {
        // Construction starts the first page with refresh set, so observers get data without
        // calling feedback themselves.
        feedback(id, type, 1, true)
    }

    /**
     * Later pages come through here with refresh false, and convertObservableToPagination fills
     * both LiveData from the repository observable.
     */
    fun feedback(id: Long, type: String, page: Int, refresh: Boolean = false) {
        convertObservableToPagination(repo.feedback(id, type, page), _feedback, _networkState, refresh)
    }
}
