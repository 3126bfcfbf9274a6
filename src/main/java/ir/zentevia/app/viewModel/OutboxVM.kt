/*
 * Backs the outbox screen: pages of sent messages load from OutboxRepo into a set-valued LiveData,
 * with paging progress in networkState and the multi-select flag kept in the SavedStateHandle.
 * Selection and read flags are changed on items of the current set, which is then posted again.
 * Server removals and folder moves report through their own response LiveData, and the screen then
 * drops the affected messages locally.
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
import ir.zentevia.app.repository.OutboxRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.remove

class OutboxVM(
    repo: OutboxRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<OutboxRepo>(repo) {

    private val _outbox = MutableLiveData<Set<MyEsamMessageResponse>>()
    val outbox: LiveData<Set<MyEsamMessageResponse>> = _outbox
    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState
    val isMultiSelectActive: MutableLiveData<Boolean> = savedStateHandle.getLiveData<Boolean>("multi_select_key")
    private val _removeMessage = ResponseMutableLiveData<LongArray>()
    val removeMessage: ResponseLiveData<LongArray> = _removeMessage
    private val _moveToFolder = ResponseMutableLiveData<LongArray>()
    val moveToFolder: ResponseLiveData<LongArray> = _moveToFolder

    init {
        // The first page is loaded as a refresh when the model is created.
        outbox(1, true)
    }

    fun getIdOfSelectedItems(): List<Long> {
        val list = arrayListOf<Long>()
        _outbox.value?.forEach {
            if (it.isSelected) list.add(it.id)
        }
        return list
    }

    fun moveToFolder(body: MoveToFolderBody) {
        repo.moveToFolder(body)
            .convertObservableToLiveData(_moveToFolder)
    }

    fun outbox(page: Int, refresh: Boolean = false) {
        repo.outbox(page)
            .convertObservableToPagination(_outbox, _networkState, refresh)
    }

    fun removeMessage(model: MyEsamMessageRemoveBody) {
        repo.removeMessage(model)
            .convertObservableToLiveData(_removeMessage)
    }

    /**
     * Drops every message whose id is among the given ids.
     */
    fun removeMessageFromList(vararg ids: Long) {
        _outbox.remove { ids.contains(it.id) }
    }

    /**
     * Nothing happens when no list has loaded yet.
     */
    fun removeSelectedItems() {
        val copyList = _outbox.copy() ?: return
        copyList.forEach { it.isSelected = false }
        _outbox.postValue(copyList)
    }

    /**
     * The index is a position in the set's iteration order; an index past the end is ignored.
     */
    fun selectItem(index: Int) {
        val copyList = _outbox.copy()
        if (copyList != null && copyList.size > index) {
            copyList.elementAt(index).isSelected = !copyList.elementAt(index).isSelected
            _outbox.postValue(copyList)
        }
    }

    /**
     * This marks the item read only in the local list.
     */
    fun setItemAsRead(index: Int) {
        val copyList = _outbox.copy()
        if (copyList != null && copyList.size > index) {
            copyList.elementAt(index).isRead = true
            _outbox.postValue(copyList)
        }
    }

    fun setMultiSelectActive(value: Boolean) {
        savedStateHandle.set("multi_select_key", value)
    }

}
