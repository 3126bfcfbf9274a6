/*
 * Converts a domain NewAnnouncementAction into an AnnouncementActionEntity. It copies title,
 * target and count field for field, with no checks, defaults or transformations, so any empty or
 * odd value passes through unchanged.
 */
package ir.zentevia.presentation.announcement.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.announcement.entity.AnnouncementModel

class AnnouncementActionMapper : Mapper<AnnouncementModel.NewAnnouncementItem.NewAnnouncementAction, AnnouncementActionEntity> {
    /**
     * Map this object to another object of type [R].
     */
    override fun map(obj: AnnouncementModel.NewAnnouncementItem.NewAnnouncementAction): AnnouncementActionEntity {
        return AnnouncementActionEntity(
                title = obj.title,
                target = obj.target,
                count = obj.count
        )
    }
}
