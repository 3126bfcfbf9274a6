/*
 * Loads a paged, optionally filtered list of successful orders and the details of a single order,
 * and exposes both as read-only LiveData to the view. The list request wraps the page number and
 * filter in a paging body and hands it, with the list use case, both list and network-state
 * LiveData, the refresh flag and a mapping lambda, to the base pagination helper. The details
 * request wraps the id in use-case params and runs through the result LiveData.
 */
package ir.zentevia.presentation.order.successful

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.usecase.GetDetailsSuccessfulOrderUseCase
import ir.zentevia.domain.order.usecase.GetDetailsSuccessfulOrderUseCaseParams
import ir.zentevia.domain.order.usecase.GetListSuccessfulOrdersUseCase
import ir.zentevia.presentation.order.successful.entity.SuccessfulOrderEntity
import ir.zentevia.presentation.order.successful.entity.SuccessfulOrderMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class SuccessfulOrderViewModel @Inject constructor(
    private val getListSuccessfulOrdersUseCase: GetListSuccessfulOrdersUseCase,
    private val getDetailsSuccessfulOrderUseCase: GetDetailsSuccessfulOrderUseCase
) : BaseViewModel() {

    /**
     * Paging network state, written by the pagination helper alongside the list.
     */
    private val _networkState = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState>
        get() = _networkState

    /**
     * Kotlin's toSet keeps first-seen order and drops entities that compare equal.
     */
    private val _listSuccessOrder = MutableLiveData<Set<SuccessfulOrderEntity>>()
    val listSuccessOrder: LiveData<Set<SuccessfulOrderEntity>>
        get() = _listSuccessOrder


    private val _successDetails =
        ResultMutableLiveData<OrderModel.SuccessfulDetail>()
    val successDetails: ResultLiveData<OrderModel.SuccessfulDetail>
        get() = _successDetails

    /**
     * For example, getListSuccessOrder(2) requests page 2 with the default filter and refresh
     * false.
     */
    fun getListSuccessOrder(pageNumber: Int, refresh: Boolean = false, filter: String = "") {
        convertRxToPagination(
            OrderModel.BodyPagingWithFilter(pageNumber, filter),
            getListSuccessfulOrdersUseCase,
            _listSuccessOrder,
            _networkState,
            refresh
        ) { list: List<OrderModel.Successful> ->
            // Map each loaded order to its entity and collect them as a set
            list.map { SuccessfulOrderMapper().map(it) }.toSet()
        }
    }


    /**
     * The outcome arrives through successDetails, not as a return value.
     */
    fun getSuccessDetails(purPayId: Long) {
        _successDetails.convertRxToLiveData(
            GetDetailsSuccessfulOrderUseCaseParams(purPayId),
            getDetailsSuccessfulOrderUseCase
        )
    }
}
