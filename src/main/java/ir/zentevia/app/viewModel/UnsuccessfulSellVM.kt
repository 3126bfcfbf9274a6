/*
 * Keeps the paged set of unsuccessful sells plus the selection state on top of it. Pages flow
 * through unsuccessfulSells into _unsuccessfulSells and _networkState, and the position-based
 * methods change a flag on one element and then post the set back. Multi-select mode is stored in
 * the SavedStateHandle. Deletion pairs removeProduct, which reports the server result, with
 * removeItem, which drops the row locally.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.response.myEsam.UnsuccessfulSellResponse
import ir.zentevia.app.repository.UnsuccessfulSellRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.remove

class UnsuccessfulSellVM(
    unsuccessfulSellRepo: UnsuccessfulSellRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<UnsuccessfulSellRepo>(unsuccessfulSellRepo) {

    private val _unsuccessfulSells =
        MutableLiveData<Set<UnsuccessfulSellResponse>?>()
    val unsuccessfulSells: LiveData<Set<UnsuccessfulSellResponse>?> =
        _unsuccessfulSells
    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    /**
     * Shares its key with setMultiSelectActive, so writes there reach observers here and survive a
     * saved-state restore.
     */
    val isMultiSelectActive: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData("multi_select_key")

    fun unsuccessfulSells(page: Int, forceLoad: Boolean = false) =
        getRepo().unsuccessfulSells(page).convertObservableToPagination(
            _unsuccessfulSells,
            _networkState,
            forceLoad
        )

    fun addNoteInList(position: Int) {
        // A position past the end, or a null set, leaves the list untouched; removeNoteInList
        // follows the same rule but sets 0.
        _unsuccessfulSells.copy()?.let { set ->
            if (set.size > position) {
                set.elementAt(position).noteId = 1
                _unsuccessfulSells.postValue(set)
            }
        }
    }

    fun removeNoteInList(position: Int) {
        _unsuccessfulSells.copy()?.let { set ->
            if (set.size > position) {
                set.elementAt(position).noteId = 0
                _unsuccessfulSells.postValue(set)
            }
        }
    }

    fun selectItem(position: Int) {
        _unsuccessfulSells.copy()?.let { set ->
            if (set.size > position) {
                set.elementAt(position).apply {
                    // Toggles the flag, so two calls on the same position restore the original
                    // state.
                    isSelected = !this.isSelected
                }
                _unsuccessfulSells.postValue(set)
            }
        }
    }

    fun setMultiSelectActive(isActive: Boolean) {
        savedStateHandle.set("multi_select_key", isActive)
    }

    /**
     * Clears isSelected on every element and keeps all of them in the set.
     */
    fun removeSelectedItems() {
        _unsuccessfulSells.copy()?.let {
            it.forEach { item ->
                item.isSelected = false
            }
            _unsuccessfulSells.postValue(it)
        }
    }

    /**
     * Reads value directly, so a selection posted by selectItem shows up here only after that post
     * has run on the main thread.
     */
    fun getIdOfSelectedItems(): List<Long> =
        arrayListOf<Long>().apply {
            _unsuccessfulSells.value?.forEach {
                if (it.isSelected) {
                    add(it.id)
                }
            }
        }

    fun getSelectedItems(): List<UnsuccessfulSellResponse> =
        _unsuccessfulSells.value?.filterTo(arrayListOf()) {
            it.isSelected
        } ?: emptyList()

    private val _removeProduct = ResponseMutableLiveData<Long>()
    val removeProduct: ResponseLiveData<Long> = _removeProduct

    fun removeProduct(body: RemoveProductBody) = getRepo().removeProduct(body)
        .convertObservableToLiveData(_removeProduct)

    fun removeItem(id: Long) {
        _unsuccessfulSells.remove {
            it.id == id
        }
    }

    /**
     * Runs last in initialization order, after every property above exists, and loads page 1 with
     * forceLoad true.
     */
    init {
        unsuccessfulSells(1, true)
    }
}
