/*
 * Fetches the announcement counts by handing back the repository's Single unchanged, with no
 * mapping or scheduling added here.
 */
package ir.zentevia.domain.announcement.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.announcement.entity.AnnouncementModel
import ir.zentevia.domain.announcement.repository.AnnouncementRepository
import javax.inject.Inject

class GetAnnouncementCountUseCase @Inject constructor(private val repository: AnnouncementRepository) : SingleUseCase<String, ResultState<AnnouncementModel.AnnouncementCount>> {
    /**
     * The String params is never read, so any value, empty included, leads to the same repository
     * call.
     */
    override operator fun invoke(params: String): Single<ResultState<AnnouncementModel.AnnouncementCount>> {
        return repository.getAnnouncementCount()
    }
}
