/*
 * Maps one paged announcement reply, in Rx, to a successful ResultState tagged with the page
 * number given at construction.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.announcement.entity.AnnouncementEntity
import ir.zentevia.domain.announcement.entity.AnnouncementModel

/** A later page of new announcements (no actions), as page [pageNumber]. */
class AnnouncementPageMapper(
    private val pageNumber: Int
) : Function<BasePagingResponse<AnnouncementEntity.AnnouncementListItem>, ResultState<AnnouncementModel.NewAnnouncementItem>> {
    /**
     * A null data block or item list gives an empty item list, not an error. The action list is
     * always empty here, while AnnouncementZipper fills it for the first page.
     */
    override fun apply(items: BasePagingResponse<AnnouncementEntity.AnnouncementListItem>): ResultState<AnnouncementModel.NewAnnouncementItem> =
        ResultState.success(AnnouncementModel.NewAnnouncementItem(emptyList(), items.data?.items.orEmpty().map { it.toDomain() }), pageNumber = pageNumber)
}
