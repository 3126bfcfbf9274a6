/*
 * Replaces a failed page call with an empty paging reply, so the combined stream still emits.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.data.announcement.entity.AnnouncementEntity

/** A failed new-announcements call counts as an empty page, so the actions still show. */
class NewAnnouncementsErrorHandler : Function<Throwable, BasePagingResponse<AnnouncementEntity.AnnouncementListItem>> {
    /**
     * The error is dropped whatever its kind, and an empty BasePagingResponse stands in for the
     * page.
     */
    override fun apply(error: Throwable): BasePagingResponse<AnnouncementEntity.AnnouncementListItem> = BasePagingResponse()

    companion object {
        // The handler has no state, so callers share this one instance.
        @JvmField
        val INSTANCE = NewAnnouncementsErrorHandler()
    }
}
