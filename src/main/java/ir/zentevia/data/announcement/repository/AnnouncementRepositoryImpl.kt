/*
 * Implements AnnouncementRepository over AnnouncementApi, mostly by passing calls to the shared
 * fetchObject and fetchPagination helpers with the injected Resources. The recent-notification
 * list is the exception: page 1 zips the pending actions with the first page of notifications,
 * while later pages fetch notifications alone and map them through AnnouncementPageMapper. Both
 * branches run the responses through validate and wrap them in ValidationMessageHelper with the
 * msgFailedApiValidation string, so the two shapes reach the caller as one NewAnnouncementItem
 * type.
 */
package ir.zentevia.data.announcement.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.announcement.entity.AnnouncementEntity
import ir.zentevia.data.announcement.entity.toData
import ir.zentevia.data.announcement.remote.AnnouncementApi
import ir.zentevia.domain.announcement.entity.AnnouncementModel
import ir.zentevia.domain.announcement.repository.AnnouncementRepository
import javax.inject.Inject
import unnamed.AnnouncementPageMapper
import unnamed.AnnouncementZipper
import unnamed.NewAnnouncementActionsErrorHandler
import unnamed.NewAnnouncementsErrorHandler
import unnamed.ValidationMessageHelper

internal class AnnouncementRepositoryImpl @Inject constructor(
    private val announcementApi: AnnouncementApi,
    private val announcementResources: Resources,
) : AnnouncementRepository {

    override fun getAnnouncementCount(): Single<ResultState<AnnouncementModel.AnnouncementCount>> {
        return fetchObject(
            announcementApi.getAnnouncementCount(),
            announcementResources,
        )
    }

    override fun getListOfNewAnnouncements(pageNumber: Int): Single<ResultState<AnnouncementModel.NewAnnouncementItem>> {
        // Only exactly 1 takes this branch; for example pageNumber 1 fires both requests and
        // AnnouncementZipper(1) combines their validated results, while 0 or a negative number
        // falls to the single-request branch.
        return if (pageNumber == 1) {
            // The first page also carries the pending actions; failures of either source fall back instead of failing the zip
            ValidationMessageHelper.withFailureMessage(
                announcementResources,
                R.string.msgFailedApiValidation,
                "resources.getString(R.st\u2026g.msgFailedApiValidation)",
                Single.zip(
                    announcementApi.getNewAnnouncementActions().validate<BaseResponse<List<AnnouncementEntity.NewAnnouncementAction>>>().onErrorReturn(NewAnnouncementActionsErrorHandler.INSTANCE),
                    announcementApi.getNewAnnouncements(pageNumber).validate<BasePagingResponse<AnnouncementEntity.AnnouncementListItem>>().onErrorReturn(NewAnnouncementsErrorHandler.INSTANCE),
                    AnnouncementZipper(pageNumber),
                ),
            )
        } else {
            // Later pages, such as pageNumber 2, make one request and have no onErrorReturn
            // fallback, so a failure here is left to withFailureMessage and the subscriber rather
            // than replaced by a default.
            ValidationMessageHelper.withFailureMessage(
                announcementResources,
                R.string.msgFailedApiValidation,
                "resources.getString(R.st\u2026g.msgFailedApiValidation)",
                announcementApi.getNewAnnouncements(pageNumber).validate<BasePagingResponse<AnnouncementEntity.AnnouncementListItem>>(),
            ).map(AnnouncementPageMapper(pageNumber))
        }
    }

    /**
     * The last-month list goes through fetchPagination, which yields an ArrayList of list items
     * rather than the combined NewAnnouncementItem.
     */
    override fun getListOfOldAnnouncements(pageNumber: Int): Single<ResultState<ArrayList<AnnouncementModel.AnnouncementListItem>>> {
        return fetchPagination(
            announcementApi.getOldAnnouncements(pageNumber),
            announcementResources,
        )
    }

    /**
     * body.ids is sent in the request and also given to fetchObject as its third argument,
     * matching the List of Long result type.
     */
    override fun removeAnnouncement(body: AnnouncementModel.BodyRemoveAnnouncement): Single<ResultState<List<Long>>> {
        return fetchObject(
            announcementApi.removeAnnouncement(body.toData()),
            announcementResources,
            body.ids,
        )
    }

    /**
     * Only body.id reaches the server; body.position is handed to fetchObject, matching the Int
     * result type.
     */
    override fun updateAnnouncementStateToRead(body: AnnouncementModel.BodyUpdateAnnouncement): Single<ResultState<Int>> {
        return fetchObject(
            announcementApi.updateAnnouncementStateToRead(body.id),
            announcementResources,
            body.position,
        )
    }
}
