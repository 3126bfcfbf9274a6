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
     * Unlike equals, this hashes every field, so entities with the same id can still hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + if (isRead) 1 else 0
        result = 31 * result + senderUid.hashCode()
        result = 31 * result + senderUsername.hashCode()
        result = 31 * result + sentDatePersian.hashCode()
        result = 31 * result + sentTimePersian.hashCode()
        result = 31 * result + threadsCount
        result = 31 * result + title.hashCode()
        result = 31 * result + if (isSelectable) 1 else 0
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    /**
     * A data-class copy is shallow, and it carries over isRead, title and the selection flags.
     */
    override fun doCopy() = copy()

    override fun toString(): String {
        return id.toString()
    }
}
