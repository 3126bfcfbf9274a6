package ir.zentevia.presentation.inbox.entity

import ir.zentevia.core.base.ICopyable

data class InboxEntity(
    val id: Long,
    var isRead: Boolean,
    val senderUid: Long,
    val senderUsername: String,
    val sentDatePersian: String,
    val sentTimePersian: String,
    val threadsCount: Int,
    var title: String,
    //////////////// If want to use in multi select
    var isSelectable: Boolean = true,
    var isSelected: Boolean = false,
) : ICopyable<InboxEntity> {

    /**
     * Two entities are equal when their ids match, even if read state, title or selection differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is InboxEntity) {
            other.id == this.id
        } else false
    }

    /**
     * Like equals, this rests on the id alone, so entities with the same id hash alike.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * A data-class copy is shallow, and it carries over isRead, title and the selection flags.
     */
    override fun doCopy() = copy()

    override fun toString(): String {
        return id.toString()
    }
}
