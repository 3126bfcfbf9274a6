/*
 * Contract the announcement use cases call for counts, paged listings, marking as read and
 * removal; every method returns an RxJava Single carrying a ResultState.
 */
package ir.zentevia.domain.announcement.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.announcement.entity.AnnouncementModel

interface AnnouncementRepository {
    fun getAnnouncementCount(): Single<ResultState<AnnouncementModel.AnnouncementCount>>
    /**
     * An old page comes back as an ArrayList of items, while a new page is a single
     * NewAnnouncementItem.
     */
    fun getListOfOldAnnouncements(pageNumber: Int): Single<ResultState<ArrayList<AnnouncementModel.AnnouncementListItem>>>
    fun getListOfNewAnnouncements(pageNumber: Int): Single<ResultState<AnnouncementModel.NewAnnouncementItem>>
    fun updateAnnouncementStateToRead(body: AnnouncementModel.BodyUpdateAnnouncement): Single<ResultState<Int>>
    fun removeAnnouncement(body: AnnouncementModel.BodyRemoveAnnouncement): Single<ResultState<List<Long>>>
}
