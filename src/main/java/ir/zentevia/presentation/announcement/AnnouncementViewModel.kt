package ir.zentevia.presentation.announcement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import ir.zentevia.core.base.IMultiTypeList
import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.announcement.entity.AnnouncementModel
import ir.zentevia.domain.announcement.usecase.GetListOfNewAnnouncementsUseCase
import ir.zentevia.domain.announcement.usecase.GetListOfNewAnnouncementsUseCaseParams
import ir.zentevia.domain.announcement.usecase.RemoveAnnouncementUseCase
import ir.zentevia.domain.announcement.usecase.UpdateAnnouncementStateToReadUseCase
import ir.zentevia.presentation.announcement.entity.AnnouncementEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject
import unnamed.LoadingStateOnSubscribe
import unnamed.NewAnnouncementsResultConsumer

@HiltViewModel
class AnnouncementViewModel @Inject constructor(
        private val getListUseCase: GetListOfNewAnnouncementsUseCase,
        private val removeUseCase: RemoveAnnouncementUseCase,
        private val updateToReadUseCase: UpdateAnnouncementStateToReadUseCase
) : BaseViewModel() {

    private val multiSelectActiveMutable = MutableLiveData<Boolean>()
    val isMultiSelectActive: LiveData<Boolean> = multiSelectActiveMutable

    internal val networkStateMutable = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = networkStateMutable

    internal val newAnnouncementsMutable = MutableLiveData<Set<IMultiTypeList>>()
    val listNewAnnouncement: LiveData<Set<IMultiTypeList>> = newAnnouncementsMutable


    /**
     * The first page is requested as soon as the view model is created; properties declared below
     * this block are still uninitialized while it runs.
     */
    init {
        getListNewAnnouncement()
    }

    /**
     * Live Data for remove notification
     */
    private val removeResultMutable = ResultMutableLiveData<List<Long>>()
    val removeNotifications: ResultLiveData<List<Long>> = removeResultMutable

    /**
     * Live Data for update notification
     */
    private val updateResultMutable = ResultMutableLiveData<Int>()
    val updateNotifyToRead: ResultLiveData<Int> = updateResultMutable

    /**
     * Get a page of new notifications
     */
    fun getListNewAnnouncement(pageNumber: Int = 1, refresh: Boolean = false) {
        // The loading state is set on subscribe, and the consumer publishes the result into this
        // view model; the subscription lives until compositeDisposable is cleared.
        getListUseCase(GetListOfNewAnnouncementsUseCaseParams(pageNumber))
                .doOnSubscribe(LoadingStateOnSubscribe(refresh, this))
                .subscribe(NewAnnouncementsResultConsumer(this))
                .addTo(compositeDisposable)
    }


    fun setMultiSelectActive(isActive: Boolean) {
        // postValue is used, so this may be called from any thread and rapid calls can merge into
        // the last value.
        multiSelectActiveMutable.postValue(isActive)
    }


    /**
     * This method will update new notification to read notification in adapter list
     * @param position target position that should refresh
     */
    fun updateItemToRead(position: Int) {
        try {
            val announcements = newAnnouncementsMutable.copy()
            // Position is checked against the size; a negative position is not guarded and falls
            // into the catch.
            if (announcements != null && announcements.size > position) {
                (announcements.elementAt(position) as AnnouncementEntity).isRead = true
                newAnnouncementsMutable.postValue(announcements)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Remove clicked item from list
     */
    fun removeItem(id: Long) {
        try {
            val notifyList = newAnnouncementsMutable.copy()
            if (notifyList != null) {
                // 2000 is the view type of a new announcement item
                newAnnouncementsMutable.postValue(notifyList.filterNot {
                    // Only new-announcement items with a matching id are dropped; every other item
                    // type is kept.
                    it.type == 2000 && (it as AnnouncementEntity).id == id
                }.toSet())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * get list of selected new notifications id
     *
     * @return list of ids of selected new items
     */
    fun getIdOfSelectedNewNotifyItems(): List<Long> {
        val ids = mutableListOf<Long>()
        // The current value is read directly, so a value posted but not yet dispatched is not seen
        // here.
        newAnnouncementsMutable.value?.map {
            if (it is AnnouncementEntity && it.isSelected)
                ids.add(it.id)
        }
        return ids
    }

    /**
     * switch select of item in a specific position
     * @param position position of item needs switch select
     */
    fun selectNewNotifyItem(position: Int) {
        val allNotifyItems = newAnnouncementsMutable.copy()
        if (allNotifyItems != null && allNotifyItems.size > position) {
            // The safe cast makes a non-announcement item a no-op, yet the set is still reposted
            // to refresh observers.
            val notifyItem = allNotifyItems.elementAt(position) as? AnnouncementEntity
            notifyItem?.let {
                it.isSelected = !it.isSelected

            }
            newAnnouncementsMutable.postValue(allNotifyItems)
        }
    }

    /**
     * clear the selection of all items
     */
    fun removeNewNotifySelectedItems() {
        try {
            // Selection flags are changed in place with no repost, so observers are only notified
            // by a later update.
            newAnnouncementsMutable.value?.let { list ->
                list.filterIsInstance<AnnouncementEntity>().forEach {
                    it.isSelected = false
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Remove one or list of notifications
     * @param body request body with the items to remove
     */
    fun removeNotifications(body: AnnouncementModel.BodyRemoveAnnouncement) {
        removeResultMutable.convertRxToLiveData(body, removeUseCase)
    }

    /**
     * Update notification
     * @param id notification id
     * @param position position of notification
     */
    fun updateNotifyToRead(id: Long, position: Int) {
        val body = AnnouncementModel.BodyUpdateAnnouncement(id, position)
        updateResultMutable.convertRxToLiveData(body, updateToReadUseCase)
    }


    /**
     * Clear the selection and remove the items with the given ids from the list
     */
    fun removeNewNotifyFromList(vararg ids: Long) {
        // A set turns each membership check into a lookup and ignores duplicate ids.
        val notificationsId = ids.toSet()
        val allNotifyItems = newAnnouncementsMutable.copy()
        // One pass clears every selection and drops the given ids, so the list is left out of
        // selection mode.
        allNotifyItems?.filter {
            if (it is AnnouncementEntity) {
                it.isSelected = false
                !notificationsId.contains(it.id)
            } else true
        }?.toSet()?.let {
            newAnnouncementsMutable.postValue(it)
        }
    }

}
