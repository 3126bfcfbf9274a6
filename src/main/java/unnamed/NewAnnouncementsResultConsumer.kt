/*
 * Writes each announcement page into the view model's LiveData and sets the paging state to loaded
 * or failed, closing what LoadingStateOnSubscribe opened.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer
import ir.zentevia.core.base.IMultiTypeList
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.announcement.entity.AnnouncementModel
import ir.zentevia.presentation.announcement.AnnouncementViewModel
import ir.zentevia.presentation.announcement.entity.AnnouncementActionMapper
import ir.zentevia.presentation.announcement.entity.AnnouncementEntityMapper
import ir.zentevia.views.adapter.PagingAdapter

/**
 * AnnouncementViewModel.getListNewAnnouncement's subscriber: the first page replaces the list, with
 * the action rows (to-dos) before the announcements; later pages append their announcements. It runs on the
 * network thread (the view model does not switch back), so it posts to the LiveData.
 */
class NewAnnouncementsResultConsumer(private val viewModel: AnnouncementViewModel) :
    Consumer<ResultState<AnnouncementModel.NewAnnouncementItem>> {
    override fun accept(result: ResultState<AnnouncementModel.NewAnnouncementItem>) {
        if (result.status == ResultState.Status.SUCCESS) {
            // The new page's rows are built here before being merged with what is kept.
            val page = arrayListOf<IMultiTypeList>()
            // Actions are added only for page 1; later pages ignore any actions in their reply.
            if (result.pageNumber == 1) result.data?.actions?.mapTo(page) { AnnouncementActionMapper().map(it) }
            result.data?.items?.mapTo(page) { AnnouncementEntityMapper().map(it) }
            // Page 1 starts from an empty set; later pages start from the set the LiveData holds
            // at this moment.
            val kept = if (result.pageNumber == 1) setOf() else viewModel.newAnnouncementsMutable.value ?: setOf()
            // LinkedHashSet keeps rows in insertion order and drops a row that equals one already
            // present. Example: 12 kept rows plus a page of 10 new ones give 22.
            viewModel.newAnnouncementsMutable.postValue(LinkedHashSet(kept).apply { addAll(page) })
            // A success marks loading done even when the page is empty.
            viewModel.networkStateMutable.postValue(PagingAdapter.PagingNetworkState.loaded())
        } else {
            // Passes the code and message on so the footer can show the failure.
            viewModel.networkStateMutable.postValue(PagingAdapter.PagingNetworkState.failed(result.code, result.message))
        }
    }
}
