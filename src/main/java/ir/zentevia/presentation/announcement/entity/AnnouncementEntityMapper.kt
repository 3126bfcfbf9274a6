/*
 * Builds an AnnouncementEntity from a domain AnnouncementListItem by copying eighteen same-named
 * fields one to one. No value is checked, converted or defaulted, so ids of zero and empty strings
 * reach the entity as they are.
 */
package ir.zentevia.presentation.announcement.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.announcement.entity.AnnouncementModel

class AnnouncementEntityMapper : Mapper<AnnouncementModel.AnnouncementListItem, AnnouncementEntity> {
    /**
     * Map this object to another object of type [R].
     */
    override fun map(obj: AnnouncementModel.AnnouncementListItem): AnnouncementEntity {

        // isSelected is not passed, so each mapped entity starts with isSelected false. isRead
        // takes the domain value at mapping time, and later changes to the entity's var isRead
        // affect only the entity.
        return AnnouncementEntity(
                id = obj.id,
                date = obj.date,
                targetType = obj.targetType,
                refUserId = obj.refUserId,
                refUsername = obj.refUsername,
                title = obj.title,
                body = obj.body,
                target = obj.target,
                isRead = obj.isRead,
                timeTitle = obj.timeTitle,
                pic = obj.pic,
                userId = obj.userId,
                time = obj.time,
                productId = obj.productId,
                purPayItemId = obj.purPayItemId,
                shoppingCartId = obj.shoppingCartId,
                disputeId = obj.disputeId,
                messageId = obj.messageId
        )
    }
}
