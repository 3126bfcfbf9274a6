/*
 * Runs at subscription, before any request is sent, and prepares the LiveData state that
 * NewAnnouncementsResultConsumer later fills.
 */
package unnamed

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import ir.zentevia.presentation.announcement.AnnouncementViewModel
import ir.zentevia.views.adapter.PagingAdapter

/**
 * AnnouncementViewModel.getListNewAnnouncement's doOnSubscribe: a refresh empties the list and
 * shows the refreshing state, a next page shows the running footer.
 */
class LoadingStateOnSubscribe(private val refresh: Boolean, private val viewModel: AnnouncementViewModel) :
    Consumer<Disposable> {
    /**
     * The Disposable is not used; only the refresh flag decides what happens.
     */
    override fun accept(t: Disposable) {
        if (refresh) {
            // Empties the list before page 1 arrives. The consumer also drops the old set on page
            // 1, so no stale rows remain.
            viewModel.newAnnouncementsMutable.value = setOf()
            // setValue must run on the main thread, so a refresh has to be subscribed from the
            // main thread.
            viewModel.networkStateMutable.value = PagingAdapter.PagingNetworkState.refreshing()
        } else {
            // A next page is asked for while the list binds a row, so the state is posted, not set.
            viewModel.networkStateMutable.postValue(PagingAdapter.PagingNetworkState.running())
        }
    }
}
