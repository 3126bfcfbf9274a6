/*
 * Holds one announcement list row for the presentation layer, with its ids, texts, picture and
 * read state, marked with list type 2000.
 */
package ir.zentevia.presentation.announcement.entity

import ir.zentevia.core.base.IMultiTypeList

/**
 * Only isRead and isSelected are var, so they can change in place after mapping. Both are
 * constructor properties, so they take part in the data class equals and hashCode, and toggling
 * either changes whether two rows compare equal.
 */
data class AnnouncementEntity constructor(val id: Long,
                                          val date: String,
                                          val targetType: Int,
                                          val refUserId: Long,
                                          val refUsername: String,
                                          val title: String,
                                          val body: String,
                                          val target: String,
                                          var isRead: Boolean,
                                          val timeTitle: String,
                                          val pic: String,
                                          val userId: Long,
                                          val time: String,
                                          val productId: Long,
                                          val purPayItemId: Long,
                                          val shoppingCartId: Long,
                                          val disputeId: Long,
                                          val messageId: Long,
                                          var isSelected: Boolean = false) : IMultiTypeList {
    override val type = 2000

    /**
     * copy() creates a new instance with every current value, including isRead and isSelected.
     * Flipping a flag on the copy therefore leaves this instance unchanged.
     */
    override fun doCopy(): AnnouncementEntity {
        return copy()
    }
}
