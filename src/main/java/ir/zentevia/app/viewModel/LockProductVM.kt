/*
 * Loads the locked-product list page by page. Construction requests page 1 with isInit set. Later
 * fetchPage calls give the base pagination helper that page's repository source together with the
 * item holder and the network-state holder.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.LockProductResponse
import ir.zentevia.app.repository.LockProductRepo

class LockProductVM(repo: LockProductRepo) :
    BaseViewModel<LockProductRepo>(repo) {

    /**
     * Holds a Set, so repeated equal products show up once.
     */
    private val _pagingLiveData = MutableLiveData<Set<LockProductResponse>>()
    val pagingLiveData: LiveData<Set<LockProductResponse>> = _pagingLiveData

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    init {
        // Requests the first page as soon as the view model exists, and isInit tells this call
        // apart from later page requests.
        fetchPage(1, true)
    }

    fun fetchPage(page: Int, isInit: Boolean = false) {
        convertObservableToPagination(
            repo.lockProducts(page),
            pagingLiveData = _pagingLiveData,
            networkState = _networkState,
            isInit = isInit
        )
    }
}
