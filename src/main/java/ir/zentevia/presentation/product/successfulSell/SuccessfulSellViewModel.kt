/*
 * Holds the paged list of successful sales as LiveData of a set of ItemSeller and lets the screen
 * toggle selection and note markers on entries by position. getListSuccessfulSells passes the page
 * request, the use case and both LiveData holders to the base class's convertRxToPagination, and
 * each page result is turned into a set. The editing methods change entries in the set returned by
 * copy() and post it back. The two getters read the current value directly.
 */
package ir.zentevia.presentation.product.successfulSell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.extensions.copy
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.entity.ProductSellerModel.ItemSeller
import ir.zentevia.domain.product.usecase.GetListSuccessfulSellProductsUseCase
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class SuccessfulSellViewModel @Inject constructor(private val useCase: GetListSuccessfulSellProductsUseCase) :
    BaseViewModel() {

    val isMultiSelectActive = MutableLiveData<Boolean>()
    private val pagingNetworkState = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = pagingNetworkState

    private val successfulSellItems = MutableLiveData<Set<ItemSeller>>()
    val listSuccessfulSells: LiveData<Set<ItemSeller>> = successfulSellItems

    /**
     * refresh and filter pass straight into the request and the pagination call. toSet keeps the
     * response order and drops any entry equal to an earlier one.
     */
    fun getListSuccessfulSells(pageNumber: Int, refresh: Boolean = false, filter: String = "-1") {
        convertRxToPagination(
            ProductSellerModel.BodyPagingWithFilter(
                pageNumber = pageNumber,
                filter = filter
            ), useCase, successfulSellItems, pagingNetworkState, refresh
        ) { res -> res.toSet() }
    }

    /** Remove Selected Items */
    fun removeSelectedItems() {
        // Clears isSelected on every entry and posts the result; if copy() yields null, nothing is
        // posted.
        successfulSellItems.copy()?.onEach {it.isSelected = false}
            ?.also { successfulSellItems.postValue(it) }
    }

    /** Select Unselect Item */
    fun selectItem(position: Int) {
        val set = successfulSellItems.copy()
        // Positions at or past the set size are ignored. position counts in the set's iteration
        // order, so position 2 is the third entry.
        if (set != null && set.size > position) {
            val itemSeller = set.elementAt(position)
            itemSeller.isSelected = !itemSeller.isSelected
            successfulSellItems.postValue(set)
        }
    }

    fun addNoteInList(position: Int) {
        val set = successfulSellItems.copy()
        if (set != null && set.size > position) {
            // Any non-zero noteId makes the adapter offer "edit note" instead of "add note";
            // setting 0L in removeNoteInList switches it back.
            set.elementAt(position).noteId = 1L
            successfulSellItems.postValue(set)
        }
    }

    fun removeNoteInList(position: Int) {
        val set = successfulSellItems.copy()
        if (set != null && set.size > position) {
            set.elementAt(position).noteId = 0L
            successfulSellItems.postValue(set)
        }
    }

    /** Get ID of Selected Items */
    fun getIdOfSelectedItems(): List<Long> {
        val idList = arrayListOf<Long>()
        // Reads .value, which is null before the first page arrives, so an empty list is returned
        // then; getSelectedItems does the same.
        successfulSellItems.value?.forEach { if (it.isSelected) idList.add(it.id) }
        return idList
    }

    /** Get Selected Items */
    fun getSelectedItems(): List<ItemSeller> {
        return successfulSellItems.value?.filter { it.isSelected } ?: listOf()
    }
}
