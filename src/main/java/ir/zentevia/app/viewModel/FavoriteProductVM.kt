/*
 * Keeps a paginated set of favorite products that loads its first page on construction and tracks
 * paging progress in _networkState. Deleting a favorite on the server and dropping it from the
 * cached set are two separate calls, so the caller decides when the local list changes.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as s

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.myEsam.FavoriteProductResponse2
import ir.zentevia.app.repository.FavoriteProductRepo
import ir.zentevia.app.utility.extension.remove

class FavoriteProductVM constructor(repo: FavoriteProductRepo) : BaseViewModel<FavoriteProductRepo>(repo) {

    private val _favoriteProducts = s<Set<FavoriteProductResponse2>>()
    val favoriteProducts: LiveData<Set<FavoriteProductResponse2>> = _favoriteProducts

    private val _networkState = s<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    private val _removeFavoriteProduct = ResponseMutableLiveData<Long>()
    val removeFavoriteProduct: ResponseLiveData<Long> = _removeFavoriteProduct

    init {
        // Page 1 is forced so the initial load runs without waiting on any earlier paging state.
        this.favoriteProducts(1, true)
    }

    fun favoriteProducts(page: Int, force: Boolean = false) {
        super.convertObservableToPagination(
            repo.favoriteProduct(page), _favoriteProducts, _networkState, force
        )
    }

    /**
     * Only reports the server result in _removeFavoriteProduct; the cached set stays as it is
     * until removeItem is called.
     */
    fun removeFavoriteProduct(id: Long) {
        super.convertObservableToLiveData(repo.removeFavoriteProduct(id), _removeFavoriteProduct)
    }
    /**
     * Drops every cached entry with a matching id and republishes the set, with no repository
     * call.
     */
    fun removeItem(id:Long){
        _favoriteProducts.remove { it.id == id }
    }
}
