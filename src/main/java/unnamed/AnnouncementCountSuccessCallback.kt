/*
 * Handles a successful announcement-count request. The count is mapped with
 * AnnouncementCountMapper and set on the holder from AnnouncementCountMutableLiveData.create(),
 * which the badge observers read.
 */
package unnamed

import ir.zentevia.core.model.AnnouncementCountMutableLiveData
import ir.zentevia.domain.announcement.entity.AnnouncementCountMapper
import ir.zentevia.domain.announcement.entity.AnnouncementModel

/** MainActivity's announcement counts: published to the shared holder that the badges observe. */
object AnnouncementCountSuccessCallback : (AnnouncementModel.AnnouncementCount) -> Unit {
    override fun invoke(count: AnnouncementModel.AnnouncementCount) {
        // This uses setValue rather than postValue, so the callback must run on the main thread.
        AnnouncementCountMutableLiveData.create().value = AnnouncementCountMapper().map(count)
    }
}
