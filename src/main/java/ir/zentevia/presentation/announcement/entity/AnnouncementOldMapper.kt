/*
 * Turns a domain AnnouncementListItem into the presentation AnnouncementOldEntity field by field,
 * with no filtering or conversion of values.
 */
package ir.zentevia.presentation.announcement.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.announcement.entity.AnnouncementModel

internal class AnnouncementOldMapper : Mapper<AnnouncementModel.AnnouncementListItem, AnnouncementOldEntity> {

    override fun map(obj: AnnouncementModel.AnnouncementListItem): AnnouncementOldEntity {
        // The arguments are positional, so their order must follow the entity's constructor.
        // isSelected is left out, so every mapped item starts with it set to false.
        return AnnouncementOldEntity(
            obj.id,
            obj.date,
            obj.targetType,
            obj.refUserId,
            obj.refUsername,
            obj.title,
            obj.body,
            obj.target,
            obj.isRead,
            obj.timeTitle,
            obj.pic,
            obj.userId,
            obj.time,
            obj.productId,
            obj.purPayItemId,
            obj.shoppingCartId,
            obj.disputeId,
            obj.messageId
        )
    }

}
