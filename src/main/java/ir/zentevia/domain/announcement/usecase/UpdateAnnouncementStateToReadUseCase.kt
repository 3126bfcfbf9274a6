/*
 * Marks announcements as read by forwarding the BodyUpdateAnnouncement params to the repository
 * and returning its Single, whose ResultState holds an Int.
 */
package ir.zentevia.domain.announcement.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.announcement.entity.AnnouncementModel
import ir.zentevia.domain.announcement.repository.AnnouncementRepository
import javax.inject.Inject

class UpdateAnnouncementStateToReadUseCase @Inject constructor(val repository: AnnouncementRepository) : SingleUseCase<AnnouncementModel.BodyUpdateAnnouncement, ResultState<Int>> {
    override operator fun invoke(params: AnnouncementModel.BodyUpdateAnnouncement): Single<ResultState<Int>> {
        // Nothing is checked, mapped or retried here; the result and any error are whatever the
        // repository's Single emits.
        return repository.updateAnnouncementStateToRead(params)
    }
}
