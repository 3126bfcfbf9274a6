/*
 * Loads the support tickets list page by page, filtered by a status value that is passed to the
 * repo unchanged. Construction requests page 1 with status 0 and refresh set.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.TrackSupportResponse
import ir.zentevia.app.repository.TrackSupportRepo

class TrackSupportVM(repo: TrackSupportRepo) : BaseViewModel<TrackSupportRepo>(repo) {

    private val _trackSupport = MutableLiveData<MutableSet<TrackSupportResponse>>()
    val trackSupport: LiveData<MutableSet<TrackSupportResponse>> = _trackSupport

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    init {
        trackSupport(1, 0, true)
    }

    /**
     * Each call sends page and status together, and nothing here remembers the last status, so the
     * caller must send it again for every later page.
     */
    fun trackSupport(page: Int, status: Int, refresh: Boolean = false) {
        convertObservableToPagination(
            repo.trackSupport(page, status),
            _trackSupport, _networkState, refresh
        )
    }

}
