/*
 * Declares the Retrofit endpoints for notifications: the pending-action list, the unread count,
 * the paged recent and last-month lists, marking one as read and batch deletion.
 */
package ir.zentevia.data.announcement.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.announcement.entity.AnnouncementEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AnnouncementApi {

    @GET("account/GetUserTodo/2")
    fun getNewAnnouncementActions(): Single<BaseResponse<List<AnnouncementEntity.NewAnnouncementAction>>>

    /**
     * The page size is fixed at 50 in the path, so callers choose only pageNumber.
     */
    @GET("notification/GetLatestNotifications/2?pageSize=50")
    fun getNewAnnouncements(
        @Query("pageNumber")
        pageNumber: Int,
    ): Single<BasePagingResponse<AnnouncementEntity.AnnouncementListItem>>

    @GET("account/GetUserNotifications/2")
    fun getAnnouncementCount(): Single<BaseResponse<AnnouncementEntity.AnnouncementCount>>

    /**
     * This list is paged in tens, unlike the recent list's 50, so page numbers do not line up
     * between the two.
     */
    @GET("notification/GetLastMonthtNotifications/2?pageSize=10")
    fun getOldAnnouncements(
        @Query("pageNumber")
        pageNumber: Int,
    ): Single<BasePagingResponse<AnnouncementEntity.AnnouncementListItem>>

    /**
     * The notification id fills the path; nothing is sent in the body.
     */
    @GET("notification/{id}/UpdteNotifyIsRead")
    fun updateAnnouncementStateToRead(
        @Path("id")
        id: Long,
    ): Single<BaseResponse<Any>>

    @POST("notification/DeleteNotifications")
    fun removeAnnouncement(
        @Body
        body: AnnouncementEntity.BodyRemoveAnnouncement,
    ): Single<BaseResponse<Any>>
}
