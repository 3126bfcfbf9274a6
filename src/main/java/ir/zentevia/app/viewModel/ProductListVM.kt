/*
 * Loads a product list from a query map, with a total count beside the paged items, and keeps
 * whether the app bar is expanded. The constructor's query drives the first load, with refresh
 * set.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.repository.ProductListRepo

class ProductListVM(repo: ProductListRepo, query: HashMap<String, String>) :
    BaseViewModel<ProductListRepo>(repo) {

    private val _products = MutableLiveData<Set<ProductListResponse>>()
    val products: LiveData<Set<ProductListResponse>>
        get() = _products

    private val _totalCount = MutableLiveData<Int>()
    val totalCount: LiveData<Int>
        get() = _totalCount

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState>
        get() = _networkState

    /**
     * A plain field rather than LiveData, so nothing observes it; it starts expanded and lasts as
     * long as the view model.
     */
    private var isAppBarExpanded = true

    init {
        products(query, true)
    }

    /**
     * No page number is passed outside the map, so paging depends on what the caller puts in
     * query. Unlike the other list view models, this helper call also fills _totalCount.
     */
    fun products(query: HashMap<String, String>, isRefresh: Boolean = false) {
        convertObservableToPagination(
            repo.productList(query),
            _products,
            _totalCount,
            _networkState,
            isRefresh
        )
    }

    fun setAppBarExpanded(isExpanded: Boolean) {
        isAppBarExpanded = isExpanded
    }

    fun isAppBarExpanded(): Boolean {
        return isAppBarExpanded
    }
}
