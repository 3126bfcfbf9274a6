/*
 * Exposes bills as a paged set with its own network state, starting with a refreshing load of page
 * 1 as soon as it is created.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as s
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.myEsam.BillResponse
import ir.zentevia.app.repository.BillRepo

class BillVM(repo: BillRepo) : BaseViewModel<BillRepo>(repo) {

    private val _pagingLiveData = s<Set<BillResponse>>()
    val pagingLiveData: LiveData<Set<BillResponse>> = _pagingLiveData

    private val _networkState = s<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    init {
        fetchPage(1, true)
    }

    /**
     * Further pages with refresh false add to the set, while refresh true clears it and starts
     * over.
     */
    fun fetchPage(page: Int, refresh: Boolean = false) =
        convertObservableToPagination(
            repo.bills(page), _pagingLiveData, _networkState, refresh
        )

}
