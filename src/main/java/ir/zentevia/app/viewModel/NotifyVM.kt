/*
 * Backs a notification screen that shows either the new or the old notification list, chosen once
 * by isNewNotify. Paged loads from NotifyRepo merge into a set-valued LiveData while networkState
 * reports refreshing, running, loaded, finished or failed. Selection, read flags and removals
 * change items in the current set and post the set again, so adapters redraw. Server calls for
 * removing items or marking them read report through their own response LiveData, and the screen
 * then trims the local list with the matching remove or update method.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as s
import androidx.lifecycle.SavedStateHandle as x
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.IMultiTypeList
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.RemoveNotificationsBodyModel
import ir.zentevia.app.model.response.NewNotifyResponse
import ir.zentevia.app.model.response.OldNotifyResponse
import ir.zentevia.app.model.wrapper.NotificationsWrapper
import ir.zentevia.app.repository.NotifyRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.merge
import ir.zentevia.app.utility.extension.remove
import ir.zentevia.app.utility.extension.validate

class NotifyVM(
    repo: NotifyRepo,
    private val isNewNotify: Boolean = true,
    private val savedStateHandle: x
) : BaseViewModel<NotifyRepo>(repo) {

    val isMultiSelectActive: s<Boolean> = savedStateHandle.b<Boolean>("multi_select_key")

    private val _newNotify = s<Set<IMultiTypeList>>()
    val newNotify: LiveData<Set<IMultiTypeList>> = _newNotify
    private val _oldNotify = s<Set<OldNotifyResponse>>()
    val oldNotify: LiveData<Set<OldNotifyResponse>> = _oldNotify
    private val _networkState = s<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState
    private val _removeNotifications = ResponseMutableLiveData<List<Long>>()
    val removeNotifications: ResponseLiveData<List<Long>> = _removeNotifications
    private val _updateNotifyToRead = ResponseMutableLiveData<Int>()
    val updateNotifyToRead: ResponseLiveData<Int> = _updateNotifyToRead

    /**
     * Only the list this instance shows is loaded, starting at page 1 as a refresh.
     */
    init {
        if (isNewNotify)
            newNotify(1, true)
        else
            oldNotify(1, true)
    }

    /**
     * Only notification entries can be selected, so action entries in the same set are skipped;
     * the result is empty when nothing has loaded yet.
     */
    fun getIdOfSelectedNewNotifyItems(): List<Long> {
        val list = arrayListOf<Long>()
        _newNotify.value?.forEach {
            if (it is NewNotifyResponse && it.isSelected) list.add(it.id)
        }
        return list
    }

    fun getIdOfSelectedOldNotifyItems(): List<Long> {
        val list = arrayListOf<Long>()
        _oldNotify.value?.forEach { if (it.isSelected) list.add(it.id) }
        return list
    }

    /**
     * Action entries with a positive count are put before the notification items of the page, and
     * the combined page is merged into the current set.
     */
    fun newNotify(page: Int, refresh: Boolean = false) {
        val observer = object : g.c.d0.a<NotificationsWrapper>() {
            override fun onComplete() {}

            override fun onNext(t: NotificationsWrapper) {
                val tmpList = arrayListOf<IMultiTypeList>()
                t.actions?.data?.filter { it.count > 0 }?.apply { tmpList.addAll(this) }
                t.notifications.data?.apply { tmpList.addAll(items!!) }
                val result = _newNotify.merge(tmpList)
                // only notification items (type 2000) count toward the total
                val resultSize = result.filter { it.type == 2000 }.size
                val totalCount = t.notifications.data?.totalCount ?: 0
                // Paging stops once the loaded notification items reach the server total; for
                // example, with totalCount 45 a result holding 45 such items posts finished, and
                // 20 posts loaded. A missing total counts as 0, so any result finishes paging.
                if (result.isEmpty() || resultSize >= totalCount)
                    _networkState.postValue(PagingNetworkState.finished())
                else
                    _networkState.postValue(PagingNetworkState.loaded())
                _newNotify.postValue(result)
            }

            override fun onError(e: Throwable) {
                _networkState.postValue(PagingNetworkState.failed(createError(e)))
            }
        }
        repo.newNotifications(page)
            .N(g.c.f0.a.b())
            .q {
                // A refresh clears the shown list and reports refreshing; a later page keeps the
                // list and reports running.
                if (refresh) {
                    _newNotify.postValue(null)
                    _networkState.postValue(PagingNetworkState.refreshing())
                } else
                    _networkState.postValue(PagingNetworkState.running())
            }
            .validate()
            .O(observer)
        disposable.c(observer)
    }

    fun oldNotify(page: Int, refresh: Boolean = false) {
        repo.oldNotify(page)
            .convertObservableToPagination(_oldNotify, _networkState, refresh)
    }

    /**
     * The type check runs first, so the cast is reached only by notification items.
     */
    fun removeItem(id: Long) {
        if (isNewNotify)
            _newNotify.remove { it.type == 2000 && (it as NewNotifyResponse).id == id }
        else
            _oldNotify.remove { it.id == id }
    }

    /**
     * Selection is cleared on every notification item, whether kept or dropped, and action entries
     * are always kept; nothing happens when no list has loaded.
     */
    fun removeNewNotifyFromList(vararg ids: Long) {
        val copyList = _newNotify.copy() ?: return
        _newNotify.postValue(copyList.filter {
            if (it is NewNotifyResponse) {
                it.isSelected = false
                !ids.contains(it.id)
            } else true
        }.toSet())
    }

    /**
     * Flags are cleared in place and no value is posted, so observers are not told by this call.
     */
    fun removeNewNotifySelectedItems() {
        _newNotify.value?.filterIsInstance<NewNotifyResponse>()?.forEach { it.isSelected = false }
    }

    fun removeNotifications(body: RemoveNotificationsBodyModel) {
        repo.removeNotifications(body)
            .convertObservableToLiveData(_removeNotifications)
    }

    /**
     * Both overloads report to the same removeNotifications result.
     */
    fun removeNotifications(vararg id: Long) {
        repo.removeNotifications(*id)
            .convertObservableToLiveData(_removeNotifications)
    }

    fun removeOldNotifyFromList(vararg ids: Long) {
        val copyList = _oldNotify.copy() ?: return
        _oldNotify.postValue(copyList.filter {
            it.isSelected = false
            !ids.contains(it.id)
        }.toSet())
    }

    fun removeOldNotifySelectedItems() {
        _oldNotify.value?.forEach { it.isSelected = false }
    }

    /**
     * The index is a position in the set's iteration order, and an index past the end is ignored.
     * A non-notification entry at that position is left as it is, but the set is still posted.
     */
    fun selectNewNotifyItem(index: Int) {
        val copyList = _newNotify.copy()
        if (copyList != null && copyList.size > index) {
            (copyList.elementAt(index) as? NewNotifyResponse)?.isSelected =
                !((copyList.elementAt(index) as? NewNotifyResponse)?.isSelected ?: false)
            _newNotify.postValue(copyList)
        }
    }

    fun selectOldNotifyItem(index: Int) {
        val copyList = _oldNotify.copy()
        if (copyList != null && copyList.size > index) {
            copyList.elementAt(index).isSelected = !copyList.elementAt(index).isSelected
            _oldNotify.postValue(copyList)
        }
    }

    fun setMultiSelectActive(value: Boolean) {
        savedStateHandle.e("multi_select_key", value)
    }

    /**
     * The index is a position in whichever list this instance shows, and an index past the end
     * does nothing.
     */
    fun updateItemToRead(index: Int) {
        if (isNewNotify){
            val copyList = _newNotify.copy()
            if (copyList != null && copyList.size > index) {
                (copyList.elementAt(index) as NewNotifyResponse).isRead = true
                _newNotify.postValue(copyList)
            }
        } else {
            val copyList = _oldNotify.copy()
            if (copyList != null && copyList.size > index) {
                copyList.elementAt(index).isRead = true
                _oldNotify.postValue(copyList)
            }
        }
    }

    /**
     * Sends the read state to the server; the local flag is changed only by updateItemToRead.
     */
    fun updateNotifyToRead(id: Long, state: Int) {
        repo.updateNotifyToRead(id, state)
            .convertObservableToLiveData(_updateNotifyToRead)
    }

}
