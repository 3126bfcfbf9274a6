/*
 * Loads one page of old announcements by unwrapping the page number from its params and returning
 * the repository's Single, which yields an ArrayList of list items.
 */
package ir.zentevia.domain.announcement.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.announcement.entity.AnnouncementModel
import ir.zentevia.domain.announcement.repository.AnnouncementRepository
import javax.inject.Inject

class GetListOfOldAnnouncementsUseCase @Inject constructor(val repository: AnnouncementRepository) : SingleUseCase<GetListOfOldAnnouncementsUseCaseParams, ResultState<ArrayList<AnnouncementModel.AnnouncementListItem>>> {
    override operator fun invoke(params: GetListOfOldAnnouncementsUseCaseParams): Single<ResultState<ArrayList<AnnouncementModel.AnnouncementListItem>>> {
        // The page number is forwarded as is, with no bounds check.
        return repository.getListOfOldAnnouncements(params.pageNumber)
    }
}
