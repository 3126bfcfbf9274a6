/*
 * Manages a paged list of completed sales plus local selection and note flags on its items. Pages
 * are loaded into _successfulSells. The position-based helpers take a copy of the current set,
 * change one flag on an element and post the set back so observers redraw. Multi-select mode is
 * kept in the SavedStateHandle, and the selection getters read whatever value the list holds when
 * they are called.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.response.myEsam.SuccessfulSellResponse
import ir.zentevia.app.repository.SuccessfulSellRepo
import ir.zentevia.app.utility.extension.copy

class SuccessfulSellVM(
    repo: SuccessfulSellRepo, private val savedStateHandle: SavedStateHandle
) : BaseViewModel<SuccessfulSellRepo>(repo) {

    private val _successfulSells = MutableLiveData<MutableSet<SuccessfulSellResponse>>()
    val successfulSells: LiveData<MutableSet<SuccessfulSellResponse>> = _successfulSells

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    /**
     * Backed by the SavedStateHandle, so the flag survives ViewModel recreation and process
     * restore; it holds null until setMultiSelectActive is first called.
     */
    val isMultiSelectActive = savedStateHandle.getLiveData<Boolean>(KEY_MULTI_SELECT)

    private val _removeProduct = ResponseMutableLiveData<Int>()
    val removeProduct: ResponseLiveData<Int> = _removeProduct

    init {
        successfulSells(1, true)
    }

    fun setMultiSelectActive(enabled: Boolean) {
        savedStateHandle[KEY_MULTI_SELECT] = enabled
    }

    fun successfulSells(page: Int, refresh: Boolean = false) {
        convertObservableToPagination(
            repo.successfulSells(page),
            _successfulSells, _networkState, refresh
        )
    }

    /**
     * Positions index the set's iteration order through elementAt, which walks the set. A position
     * at or past size does nothing and posts nothing. This method sets noteId to 1L, while
     * removeNoteInList writes 0L.
     */
    fun addNoteInList(postion: Int) {
        _successfulSells.copy()?.apply {
            if (size > postion) {
                elementAt(postion).noteId = 1L
                _successfulSells.postValue(this)
            }
        }
    }

    fun removeNoteInList(postion: Int) {
        _successfulSells.copy()?.apply {
            if (size > postion) {
                elementAt(postion).noteId = 0L
                _successfulSells.postValue(this)
            }
        }
    }

    fun removeProduct(
        remove: RemoveProductBody
    ) {

    }

    /**
     * Collects the ids of items whose isSelected is true, in set order, and returns an empty list
     * when the list has no value yet. Updates go out through postValue, so a toggle posted just
     * before this call may not be visible here.
     */
    fun getIdOfSelectedItems(): List<Long> = arrayListOf<Long>().apply {
        _successfulSells.value?.map { if (it.isSelected) add(it.id) }
    }

    fun getSelectedItems() = _successfulSells.value?.filter {
        it.isSelected
    } ?: emptyList()

    /**
     * Clears isSelected on every item and keeps all items in the list.
     */
    fun removeSelectedItems() {
        _successfulSells.copy()?.apply {
            forEach { it.isSelected = false }
            _successfulSells.postValue(this)
        }
    }

    fun selectItem(position: Int) {
        _successfulSells.copy()?.apply {
            if (size > position) {
                val order = elementAt(position)
                order.isSelected = !order.isSelected
                _successfulSells.postValue(this)
            }
        }
    }

    companion object {
        const val KEY_MULTI_SELECT = "multi_select_key"
    }
}
