/*
 * Manages an inbox folder as a paged message set with selection, read marks and a multi-select
 * mode. Pages arrive through the base pagination helper, remove and move results are published
 * separately, and removeMessageFromList trims deleted ids locally. Edits to selection and read
 * state take a copy of the set through the copy extension, change items on it and post it back.
 * Multi-select mode lives in the SavedStateHandle, so it survives process recreation.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.response.myEsam.MyEsamMessageResponse
import ir.zentevia.app.repository.InboxRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.remove

class InboxVM(
    repo: InboxRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<InboxRepo>(repo) {

    private val _inbox = MutableLiveData<Set<MyEsamMessageResponse>>()
    val inbox: LiveData<Set<MyEsamMessageResponse>> = _inbox

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    var firstTimeToOpen = true

    /**
     * Reads and writes through the handle under MULTI_SELECT_KEY, and stays null until
     * setMultiSelectActive is called or a saved value exists.
     */
    val isMultiSelectActive: MutableLiveData<Boolean> = savedStateHandle.getLiveData(MULTI_SELECT_KEY)

    private val _removeMessage = ResponseMutableLiveData<LongArray>()
    val removeMessage: ResponseLiveData<LongArray> = _removeMessage

    private val _moveToFolder = ResponseMutableLiveData<LongArray>()
    val moveToFolder: ResponseLiveData<LongArray> = _moveToFolder

    /**
     * Walks the set in its iteration order, so the ids come back in the order the messages are
     * held.
     */
    fun getIdOfSelectedItems(): List<Long> {
        val result = mutableListOf<Long>()
        _inbox.value?.forEach {
            if (it.isSelected) {
                result.add(it.id)
            }
        }

        return result
    }

    fun inbox(accessToke: String, folder: Int, isRefresh: Boolean = false) {
        val observable = repo.inbox(accessToke, folder)
        convertObservableToPagination(observable, _inbox, _networkState, isRefresh)
    }

    fun removeMessage(toke: String, body: MyEsamMessageRemoveBody) {
        val observable = repo.removeMessage(toke, body)
        convertObservableToLiveData(observable, _removeMessage)
    }

    fun removeMessageFromList(vararg ids: Long) {
        // Turning the ids into a set collapses any repeated ids before the lookup.
        val set = ids.toSet()
        _inbox.remove { set.contains(it.id) }
    }

    fun removeSelectedItems() {
        // Despite the name, no message is removed: every item's isSelected is cleared and the set
        // is posted back.
        val value = _inbox.copy()

        if (value != null) {
            value.forEach {
                it.isSelected = false
            }

            _inbox.postValue(value)
        }
    }

    fun selectItem(index: Int) {
        val value = _inbox.copy()

        // The index follows the set's iteration order; with three messages, index 3 fails the size
        // check and nothing happens.
        if (value != null && value.size > index) {
            val item = value.elementAt(index)
            item.isSelected = !item.isSelected
            _inbox.postValue(value)
        }
    }

    fun setItemAsRead(index: Int) {
        val value = _inbox.copy()

        if (value != null && value.size > index) {
            val item = value.elementAt(index)
            item.isRead = true
            _inbox.postValue(value)
        }
    }

    fun setMultiSelectActive(active: Boolean) {
        savedStateHandle[MULTI_SELECT_KEY] = active
    }

    companion object {
        private const val MULTI_SELECT_KEY = "multi_select_key"
    }
}
