/*
 * Replaces a failed call with an empty reply, so a stream that combines it with the announcement
 * list still emits.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.announcement.entity.AnnouncementEntity

/** A failed announcement-actions call counts as no actions, so the first page still loads. */
class NewAnnouncementActionsErrorHandler : Function<Throwable, BaseResponse<List<AnnouncementEntity.NewAnnouncementAction>>> {
    /**
     * The error is dropped whatever its kind, and the empty BaseResponse stands in for the reply.
     */
    override fun apply(error: Throwable): BaseResponse<List<AnnouncementEntity.NewAnnouncementAction>> = BaseResponse()

    companion object {
        // The handler has no state, so callers share this one instance.
        @JvmField
        val INSTANCE = NewAnnouncementActionsErrorHandler()
    }
}
