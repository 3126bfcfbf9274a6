/*
 * Maps the domain removal request to its network entity by copying the ids list unchanged.
 */
package ir.zentevia.data.announcement.entity

import ir.zentevia.domain.announcement.entity.AnnouncementModel

internal fun AnnouncementModel.BodyRemoveAnnouncement.toData(): AnnouncementEntity.BodyRemoveAnnouncement {
    return AnnouncementEntity.BodyRemoveAnnouncement(
        ids = ids,
    )
}
