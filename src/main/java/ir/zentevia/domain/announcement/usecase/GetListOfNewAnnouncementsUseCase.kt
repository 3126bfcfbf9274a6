/*
 * Loads one page of new announcements: the page number is taken out of its params wrapper and
 * passed to the repository, whose Single is returned as is.
 */
package ir.zentevia.domain.announcement.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.announcement.entity.AnnouncementModel
import ir.zentevia.domain.announcement.repository.AnnouncementRepository
import javax.inject.Inject

class GetListOfNewAnnouncementsUseCase @Inject constructor(val repository: AnnouncementRepository) : SingleUseCase<GetListOfNewAnnouncementsUseCaseParams, ResultState<AnnouncementModel.NewAnnouncementItem>> {
    override operator fun invoke(params: GetListOfNewAnnouncementsUseCaseParams): Single<ResultState<AnnouncementModel.NewAnnouncementItem>> {
        // No range check happens here; zero or negative page numbers go straight through.
        return repository.getListOfNewAnnouncements(params.pageNumber)
    }
}
