/*
 * Holds the exclusive-order list for the fragment and turns user actions into use case calls. Page
 * loads go through convertRxToPagination, which maps each OrderModel.Exclusive to an
 * ExclusiveEntity, writes the set to listExclusiveOrderMutable and reports load state through
 * networkStateMutable. Removal takes two steps: removeExclusiveOrder posts the server result, and
 * the caller then passes the id to removeItemFromList to drop the entry locally. Basket adds are
 * subscribed with empty handlers and added to compositeDisposable.
 */
package ir.zentevia.presentation.order.exclusive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.kotlin.addTo

import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.usecase.GetListExclusiveProductsUseCase
import ir.zentevia.domain.order.usecase.RemoveItemFromExclusiveOrdersUseCase
import ir.zentevia.domain.order.usecase.RemoveItemFromExclusiveOrdersUseCaseParams
import ir.zentevia.presentation.order.exclusive.entity.ExclusiveEntity
import ir.zentevia.presentation.order.exclusive.entity.ExclusiveMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class ExclusiveOrderViewModel @Inject constructor(
    private val listExclusiveProductsUseCase: GetListExclusiveProductsUseCase,
    private val removeExclusiveOrdersUseCase: RemoveItemFromExclusiveOrdersUseCase,
    private val addItemToBasketLocalUseCase: AddItemToBasketLocalUseCase
) : BaseViewModel() {

    /**
     * A Set, so equal entities collapse into one; toSet keeps the mapped order.
     */
    private val listExclusiveOrderMutable = MutableLiveData<Set<ExclusiveEntity>>()
    val listExclusiveOrder: LiveData<Set<ExclusiveEntity>> = listExclusiveOrderMutable

    /**
     * The fragment passes each successful value to removeItemFromList as the id to drop.
     */
    private val removeExclusiveOrderMutable = ResultMutableLiveData<Long>()
    val removeExclusiveOrder: ResultLiveData<Long> = removeExclusiveOrderMutable

    private val networkStateMutable = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = networkStateMutable

    /**
     * refresh defaults to false; the fragment passes true for page 1 and false for later pages.
     */
    fun getListExclusiveOrder(pageNumber: Int, isDeleted: Boolean, refresh: Boolean = false) {
        convertRxToPagination(
            body = OrderModel.BodyExclusive(pageNumber, isDeleted),
            useCase = listExclusiveProductsUseCase,
            resultLiveData = listExclusiveOrderMutable,
            refresh = refresh,
            networkStateLiveData = networkStateMutable,
            mapToUI = { exclusives: List<OrderModel.Exclusive> ->
                exclusives.map {
                    // Each element is mapped by a new ExclusiveMapper.
                    ExclusiveMapper().map(it)
                }.toSet()
            }
        )
    }

    fun removeExclusiveOrder(productId:Long){
        removeExclusiveOrderMutable.convertRxToLiveData(
            RemoveItemFromExclusiveOrdersUseCaseParams(
                id = productId
            ),
            removeExclusiveOrdersUseCase
        )
    }

    /**
     * When copy() returns null nothing is posted. Otherwise every entry with a matching id is
     * filtered out and the rest is posted in its old order; for ids {4, 7, 9} and id 7 the list
     * becomes {4, 9}.
     */
    fun removeItemFromList(id:Long){
        listExclusiveOrderMutable.apply {
            copy()?.filterNot {
                it.id == id
            }?.let {
                // postValue can be called from any thread, and observers receive the new set on
                // the main thread.
                postValue(it.toSet())
            }
        }
    }

    fun addItemToBasketLocal(body: BasketEntity.ItemLocal) {
        // Success and error handlers are both empty; the disposable joins the view model's other
        // subscriptions in compositeDisposable.
        addItemToBasketLocalUseCase.invoke(body).subscribe({}, {}).addTo(compositeDisposable)
    }
}
