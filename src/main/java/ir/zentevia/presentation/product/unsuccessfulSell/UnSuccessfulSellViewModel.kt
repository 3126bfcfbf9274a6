/*
 * Holds the seller's unsuccessful-sell products as an ordered set in LiveData, and lets the screen
 * page through them, toggle selection and note flags, and remove items. Pages load through
 * convertRxToPagination into _listUnsuccessfulSells and _networkState, and removal requests go
 * through convertRxToLiveData into _removeProduct. Each edit reads the set via copy(), changes it
 * and hands it back with postValue, so observers see the change only once the main thread delivers
 * it. Position arguments index the set in its iteration order.
 */
package ir.zentevia.presentation.product.unsuccessfulSell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.usecase.GetListUnSuccessfulSellProductsUseCase
import ir.zentevia.domain.product.usecase.RemoveProductsOfSellerUseCase
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class UnSuccessfulSellViewModel @Inject constructor(
    private val getListUseCase: GetListUnSuccessfulSellProductsUseCase,
    private val removeProductsUseCase: RemoveProductsOfSellerUseCase,
) : BaseViewModel() {

    private val _listUnsuccessfulSells: MutableLiveData<Set<ProductSellerModel.ItemSeller>> =
        MutableLiveData()
    val listUnsuccessfulSells: LiveData<Set<ProductSellerModel.ItemSeller>> =
        _listUnsuccessfulSells
    private val _removeProduct: ResultMutableLiveData<Long> = ResultMutableLiveData()
    val removeProduct: ResultLiveData<Long> = _removeProduct

    private val _networkState = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = _networkState
    val isMultiSelectActive = MutableLiveData<Boolean>()

    fun addNoteInList(position: Int) {
        val list = _listUnsuccessfulSells.copy()
        // The check guards only the upper bound. With 3 items, positions 0 to 2 set noteId to 1,
        // and position 3 or more does nothing.
        if (list != null && list.size > position) {
            list.elementAt(position).noteId = 1
            _listUnsuccessfulSells.postValue(list)
        }
    }

    /**
     * Reads .value directly, so a change still pending from postValue is not yet reflected here.
     * Returns an empty list when nothing is loaded.
     */
    fun getIdOfSelectedItems(): List<Long> {
        val list = mutableListOf<Long>()
        _listUnsuccessfulSells.value?.forEach {
            if (it.isSelected) list.add(it.id)
        }
        return list
    }

    fun getSelectedItems(): List<ProductSellerModel.ItemSeller> {
        return _listUnsuccessfulSells.value?.filter { it.isSelected } ?: emptyList()
    }

    /**
     * Rebuilds the set without each item whose id matches and keeps the order of the rest. An
     * unknown id reposts an unchanged set.
     */
    fun removeItem(id: Long) {
        _listUnsuccessfulSells.copy()?.let { set ->
            _listUnsuccessfulSells.postValue(set.filter { it.id != id }.toSet())
        }
    }

    fun removeNoteInList(position: Int) {
        val list = _listUnsuccessfulSells.copy()
        if (list != null && list.size > position) {
            list.elementAt(position).noteId = 0
            _listUnsuccessfulSells.postValue(list)
        }
    }

    fun removeProduct(body: ProductSellerModel.BodyRemoveItem) {
        _removeProduct.convertRxToLiveData(body, removeProductsUseCase)
    }

    /**
     * No item is dropped here: it clears isSelected on every item and reposts the set.
     */
    fun removeSelectedItems() {
        _listUnsuccessfulSells.copy()?.let { set ->
            set.forEach {
                it.isSelected = false
            }
            _listUnsuccessfulSells.postValue(set)
        }
    }

    fun selectItem(position: Int) {
        val list = _listUnsuccessfulSells.copy()
        if (list != null && list.size > position) {
            // Flips the flag, so two calls with the same position restore the previous state.
            list.elementAt(position).let {
                it.isSelected = !it.isSelected
            }
            _listUnsuccessfulSells.postValue(list)
        }
    }

    fun getListUnsuccessfulSells(
        pageNumber: Int,
        refresh: Boolean = false,
        filter: String = ""
    ) {
        // The final lambda turns each loaded page into a set, which keeps list order and drops
        // items that compare equal.
        convertRxToPagination(
            ProductSellerModel.BodyPagingWithFilter(pageNumber, filter),
            getListUseCase,
            _listUnsuccessfulSells,
            _networkState,
            refresh
        ) { it.toSet() }
    }
}
