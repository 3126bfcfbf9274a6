/*
 * Holds the paged set of unsuccessful buys for a screen. Construction requests page 1, and each
 * later unSuccessBuys call hands the repository's stream for that page to
 * convertObservableToPagination, together with the shared set and network-state LiveData.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.myEsam.UnSuccessBuyResponse
import ir.zentevia.app.repository.UnSuccessBuyRepo

class UnSuccessBuyVM(
    unSuccessBuyRepo: UnSuccessBuyRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<UnSuccessBuyRepo>(unSuccessBuyRepo) {

    private val _unSuccessBuys =
        MutableLiveData<Set<UnSuccessBuyResponse>?>()
    val unSuccessBuys: LiveData<Set<UnSuccessBuyResponse>?> =
        _unSuccessBuys
    private val _networkState =
        MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    /**
     * Declared after both LiveData fields, because the first load passes them; that first load
     * uses forceLoad true.
     */
    init {
        unSuccessBuys(1, true)
    }

    fun unSuccessBuys(page: Int, forceLoad: Boolean = false) =
        getRepo().unSuccessBuys(page).convertObservableToPagination(
            _unSuccessBuys,
            _networkState,
            forceLoad
        )
}
