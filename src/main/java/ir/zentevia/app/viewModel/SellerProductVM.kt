/*
 * Loads paged product listings for one seller username and publishes the product set and the
 * paging network state as LiveData.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.SellerProductResponse
import ir.zentevia.app.repository.SellerProductRepo

class SellerProductVM(sellerProductRepo: SellerProductRepo, sellerUsername: String) :
    BaseViewModel<SellerProductRepo>(sellerProductRepo) {

    private val _products = MutableLiveData<Set<SellerProductResponse>>()
    val products: LiveData<Set<SellerProductResponse>> = _products

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    init {
        // Page 1 is requested at construction with refresh true, and the UI asks for later pages
        // through products.
        products(sellerUsername, 1, true)
    }

    /**
     * Both LiveData are filled by convertObservableToPagination from the repository observable.
     */
    fun products(sellerUsername: String, page: Int, refresh: Boolean = false) {
        convertObservableToPagination(repo.products(sellerUsername, page), _products, _networkState, refresh)
    }
}
