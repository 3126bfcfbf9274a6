/*
 * Holds the paged list of private products and deletes items in two steps: removePrivateProduct
 * asks the repository and reports through its own holder, and removeItemFromList edits the shown
 * set. Creation loads page 1 with refresh set and the product count not ignored.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.myEsam.PrivateProductResponse
import ir.zentevia.app.repository.PrivateProductRepo
import ir.zentevia.app.utility.extension.remove

class PrivateProductVM(repo: PrivateProductRepo, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel<PrivateProductRepo>(repo) {

    private val _privateProducts = MutableLiveData<Set<PrivateProductResponse>>()
    val privateProducts: LiveData<Set<PrivateProductResponse>>
        get() = _privateProducts

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState>
        get() = _networkState

    private val _removePrivateProduct = ResponseMutableLiveData<Long>()
    val removePrivateProduct: ResponseLiveData<Long>
        get() = _removePrivateProduct

    init {
        privateProducts(1, false, true)
    }

    fun privateProducts(page: Int, ignoreProductCount: Boolean, isRefresh: Boolean = false) {
        convertObservableToPagination(
            repo.privateProducts(page, ignoreProductCount),
            _privateProducts,
            _networkState,
            isRefresh
        )
    }

    /**
     * Leaves _privateProducts as it is; removeItemFromList is the separate step that drops the
     * row.
     */
    fun removePrivateProduct(id: Long) {
        convertObservableToLiveData(
            repo.removePrivateProduct(id),
            _removePrivateProduct
        )
    }

    /**
     * Matches rows by id through the remove extension and makes no repository call.
     */
    fun removeItemFromList(id: Long) {
        _privateProducts.remove { it.id == id }
    }
}
