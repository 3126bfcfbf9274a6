/*
 * Builds the presentation InboxEntity from a domain inbox list message, copying each field into
 * the field of the same name.
 */
package ir.zentevia.presentation.inbox.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.inbox.entity.InboxModel

class InboxEntityMapper : Mapper<InboxModel.ItemListMessage, InboxEntity> {
    override fun map(obj: InboxModel.ItemListMessage): InboxEntity {
        return obj.run {
            // isSelectable and isSelected are not passed, so each mapped entity starts selectable
            // and unselected.
            InboxEntity(
                id = id,
                isRead = isRead,
                senderUid = senderUid,
                senderUsername = senderUsername,
                sentDatePersian = sentDatePersian,
                sentTimePersian = sentTimePersian,
                threadsCount = threadsCount,
                title = title
            )
        }
    }
}
