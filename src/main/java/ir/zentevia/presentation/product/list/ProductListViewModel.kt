/*
 * Loads the product list page by page and exposes the results to the screen as read-only LiveData.
 * getListProduct passes the query, the use case, the three mutable holders, the refresh flag and a
 * mapper lambda to convertRxToPagination from BaseViewModel. That helper fills the list, total
 * count and network state, which observers read through the public getters.
 */
package ir.zentevia.presentation.product.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.domain.product.usecase.GetListProductUseCase
import ir.zentevia.presentation.product.list.entity.ProductListEntity
import ir.zentevia.presentation.product.list.entity.ProductListMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ProductListViewModel @Inject constructor(
    private val listProductUseCase: GetListProductUseCase
) : BaseViewModel() {

    var searchKeyWord: String? = null
    var isAppBarExpanded: Boolean = true

    /**
     * Held as a Set, so entities equal in every data class field collapse into one.
     */
    private val listProductMutable: MutableLiveData<Set<ProductListEntity>> = MutableLiveData()
    val listProduct: LiveData<Set<ProductListEntity>> get() = listProductMutable


    private val totalCountMutable: MutableLiveData<Int> = MutableLiveData()
    val totalCount: LiveData<Int> get() = totalCountMutable


    private val networkStateMutable = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState>
        get() = networkStateMutable


    fun getListProduct(query: HashMap<String, String>, refresh: Boolean = false) {
        convertRxToPagination(
            query,
            listProductUseCase,
            listProductMutable,
            networkStateMutable,
            refresh,
            totalCountMutable,
            { list ->
                list.map {
                    // Each mapped entity gets its own fetchedTime at map time, so toSet only drops
                    // items that also match to the millisecond.
                    ProductListMapper().map(it)
                }.toSet()
            }
        )

    }




}
