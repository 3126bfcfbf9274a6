package ir.zentevia.presentation.inbox

import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.presentation.inbox.entity.InboxEntity
import ir.zentevia.presentation.inbox.entity.InboxEntityMapper

// Maps a page of inbox messages to a set of inbox entities.
object ListToEntitySetMapper : Function1<List<InboxModel.ItemListMessage>, Set<InboxEntity>> {
    override fun invoke(list: List<InboxModel.ItemListMessage>): Set<InboxEntity> {
        // Since the result is a set, two mapped entities that compare equal merge into one, so it
        // can hold fewer items than the page.
        val set = list.map { item ->
            InboxEntityMapper().map(item)
        }.toSet()
        return set
    }

}
