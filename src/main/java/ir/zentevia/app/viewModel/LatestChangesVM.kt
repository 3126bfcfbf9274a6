/*
 * Pages through the latest changes from the repository. The init block asks for page 1 as the
 * initial load. Each later fetchPage call passes that page's source and both holders to the base
 * pagination helper.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.LatestChangesResponse
import ir.zentevia.app.repository.LatestChangesRepo

class LatestChangesVM(repo: LatestChangesRepo) :
    BaseViewModel<LatestChangesRepo>(repo) {
    /**
     * Holds a Set, so entries equal to ones already present are kept only once.
     */
    private val _pagingLiveData = MutableLiveData<Set<LatestChangesResponse>>()
    val pagingLiveData: LiveData<Set<LatestChangesResponse>> = _pagingLiveData

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    init {
        // Runs at construction, so page 1 is requested before any observer attaches, and later
        // calls leave isInit false.
        fetchPage(1, true)
    }

    fun fetchPage(page: Int, isInit: Boolean = false) {
        convertObservableToPagination(
            repo.latestChanges(page),
            pagingLiveData = _pagingLiveData,
            networkState = _networkState,
            isInit = isInit
        )
    }
}
