/*
 * Holds a paged set of favorite sellers and the outcome of removing one, and loads page 1 as a
 * refresh as soon as the view model is built. Pages from the repo go through the base pagination
 * helper into the set and the network state. A remove request only reports its result, and the
 * caller drops the seller from the shown set with removeItem.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.FavoriteSellerResponse
import ir.zentevia.app.repository.FavoriteSellerRepo
import ir.zentevia.app.utility.extension.remove

class FavoriteSellerVM(
    repo: FavoriteSellerRepo
) : BaseViewModel<FavoriteSellerRepo>(repo) {

    private val _favoriteSeller = MutableLiveData<Set<FavoriteSellerResponse>>()
    val favoriteSeller: LiveData<Set<FavoriteSellerResponse>> = _favoriteSeller

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    private val _removeFavoriteSeller = ResponseMutableLiveData<Long>()
    val removeFavoriteSeller: ResponseLiveData<Long> = _removeFavoriteSeller

    init {
        favoriteSeller(1, true)
    }

    fun favoriteSeller(page: Int, isRefresh: Boolean = false) {
        val observable = repo.favoriteSeller(page)
        convertObservableToPagination(observable, _favoriteSeller, _networkState, isRefresh)
    }

    /**
     * Leaves the set unchanged, so removeItem must be called separately to update the shown list.
     */
    fun removeFavoriteSeller(userId: Long) {
        val observable = repo.removeFavoriteSeller(userId)
        convertObservableToLiveData(observable, _removeFavoriteSeller)
    }

    fun removeItem(userId: Long) {
        _favoriteSeller.remove { it.userId == userId }
    }
}
