/*
 * Keeps the paged list of removed messages and the selection state used for bulk actions. The
 * first page loads on creation through convertObservableToPagination. Removing or moving messages
 * calls the repository and reports on its own holder, and removeMessageFromList then drops those
 * ids locally. Each item's isSelected flag holds the selection and getIdOfSelectedItems gathers
 * it, while the multi-select mode flag lives in savedStateHandle.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.MoveToFolderBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.response.myEsam.MyEsamMessageResponse
import ir.zentevia.app.repository.RemovedMessagesRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.remove

class RemovedMessagesVM(
    repo: RemovedMessagesRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<RemovedMessagesRepo>(repo) {

    private val _removedMessages = MutableLiveData<Set<MyEsamMessageResponse>>()
    val removedMessages: LiveData<Set<MyEsamMessageResponse>> get() = _removedMessages

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> get() = _networkState

    /**
     * Reads the same key that setMultiSelectActive writes, so a value set through the handle
     * reaches observers here and is kept in the saved state.
     */
    val isMultiSelectActive: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData<Boolean>("multi_select_key")

    private val _removeMessage = ResponseMutableLiveData<LongArray>()
    val removeMessage: ResponseLiveData<LongArray> get() = _removeMessage

    private val _moveToFolder = ResponseMutableLiveData<LongArray>()
    val moveToFolder: ResponseLiveData<LongArray> get() = _moveToFolder


    init {
        removedMessages(1, true)
    }

    /**
     * Returns an empty list while nothing is loaded, since the value is then null.
     */
    fun getIdOfSelectedItems(): List<Long> = arrayListOf<Long>().apply {
        _removedMessages.value?.forEach {
            if (it.isSelected) add(it.id)
        }
    }

    fun moveToFolder(body: MoveToFolderBody) {
        convertObservableToLiveData(repo.moveToFolder(body), _moveToFolder)
    }

    fun removeMessage(body: MyEsamMessageRemoveBody) {
        convertObservableToLiveData(repo.removeMessage(body), _removeMessage)
    }

    fun removeMessageFromList(vararg ids: Long) {
        // Converted to a set so each message's id is checked with one lookup, and duplicate ids do
        // no harm.
        val set = ids.toSet()
        _removedMessages.remove { set.contains(it.id) }
    }

    /**
     * Clears isSelected on every item and posts the set again; no item leaves the list.
     */
    fun removeSelectedItems() {
        _removedMessages.copy()?.apply {
            forEach { it.isSelected = false }
            _removedMessages.postValue(this)
        }
    }

    fun removedMessages(page: Int, refresh: Boolean = false) {
        convertObservableToPagination(repo.removedMessages(page), _removedMessages, _networkState, refresh)
    }

    /**
     * Toggles, so selecting the same position twice leaves it unselected; an index at or past the
     * size posts nothing.
     */
    fun selectItem(index: Int) {
        _removedMessages.copy()?.apply {

            if (size <= index) return

            elementAt(index).also { it.isSelected = !it.isSelected }

            _removedMessages.postValue(this)
        }
    }

    fun setItemAsRead(index: Int) {
        _removedMessages.copy()?.apply {

            if (size <= index) return

            elementAt(index).also { it.isRead = true }

            _removedMessages.postValue(this)

        }
    }

    fun setMultiSelectActive(active: Boolean) {
        savedStateHandle.set("multi_select_key", active)
    }


}
