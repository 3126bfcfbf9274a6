/*
 * Removes announcements by passing the BodyRemoveAnnouncement params straight to the repository;
 * the Single it returns carries a ResultState of Long values.
 */
package ir.zentevia.domain.announcement.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.announcement.entity.AnnouncementModel
import ir.zentevia.domain.announcement.repository.AnnouncementRepository
import javax.inject.Inject

class RemoveAnnouncementUseCase @Inject constructor(val repository: AnnouncementRepository) : SingleUseCase<AnnouncementModel.BodyRemoveAnnouncement, ResultState<List<Long>>> {
    override operator fun invoke(params: AnnouncementModel.BodyRemoveAnnouncement): Single<ResultState<List<Long>>> {
        // The body object is forwarded unchanged and is not validated here.
        return repository.removeAnnouncement(params)
    }
}
