/*
 * Serves as a BiFunction for Rx zip, merging the pending-actions reply with a page of
 * announcements into one successful ResultState. Zip calls it only after both sources have
 * emitted, so an error from either never reaches it.
 */
package unnamed

import io.reactivex.rxjava3.functions.BiFunction
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.announcement.entity.AnnouncementEntity
import ir.zentevia.domain.announcement.entity.AnnouncementModel

/** The first page of new announcements together with the pending actions, as page [pageNumber]. */
class AnnouncementZipper(
    private val pageNumber: Int
) : BiFunction<BaseResponse<List<AnnouncementEntity.NewAnnouncementAction>>, BasePagingResponse<AnnouncementEntity.AnnouncementListItem>, ResultState<AnnouncementModel.NewAnnouncementItem>> {
    /**
     * Missing action data and missing item data each become empty lists. Example: 2 actions and 10
     * items give a NewAnnouncementItem holding both lists, tagged with pageNumber.
     */
    override fun apply(
        actions: BaseResponse<List<AnnouncementEntity.NewAnnouncementAction>>,
        items: BasePagingResponse<AnnouncementEntity.AnnouncementListItem>
    ): ResultState<AnnouncementModel.NewAnnouncementItem> = ResultState.success(
        AnnouncementModel.NewAnnouncementItem(actions.data.orEmpty().map { it.toDomain() }, items.data?.items.orEmpty().map { it.toDomain() }),
        pageNumber = pageNumber
    )
}
