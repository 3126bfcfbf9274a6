/*
 * Holds the unsuccessful-order list and its paging network state for the screen, and loads pages
 * through the injected use case. Callers see only the LiveData views. The mutable backing fields
 * are passed to convertRxToPagination together with the refresh flag.
 */
package ir.zentevia.presentation.order.unsuccessful

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.usecase.GetListUnSuccessfulOrdersUseCase
import ir.zentevia.presentation.order.unsuccessful.entity.UnSuccessfulOrderEntity
import ir.zentevia.presentation.order.unsuccessful.entity.UnSuccessfulOrderMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class UnSuccessfulOrderViewModel @Inject constructor(
    private val useCase: GetListUnSuccessfulOrdersUseCase
) : BaseViewModel() {

    private val _mNetworkState = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = _mNetworkState

    /**
     * A Set, so entries that are equal under the entity's equals appear once.
     */
    private val _mUnSuccessfulOrder = MutableLiveData<Set<UnSuccessfulOrderEntity>>()
    val listUnSuccessfulOrders: LiveData<Set<UnSuccessfulOrderEntity>> = _mUnSuccessfulOrder

    /**
     * Each call wraps the page number and filter in BodyPagingWithFilter. The trailing lambda maps
     * every domain item to UnSuccessfulOrderEntity and collects the results into a set.
     */
    fun getListUnSuccessfulOrders(pageNumber: Int, refresh: Boolean = false, filter: String = "") =
        convertRxToPagination(
            OrderModel.BodyPagingWithFilter(pageNumber, filter),
            useCase,
            _mUnSuccessfulOrder,
            _mNetworkState,
            refresh
        ) { it.map { item -> UnSuccessfulOrderMapper().map(item) }.toSet() }
}
