/*
 * Holds one announcement for display. Only isRead and isSelected are mutable, so items can be
 * marked read or selected in place, and doCopy gives ICopyable a data-class copy.
 */
package ir.zentevia.presentation.announcement.entity

import ir.zentevia.core.base.ICopyable

data class AnnouncementOldEntity(
    val id: Long,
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
    var isSelected: Boolean = false,
) : ICopyable<AnnouncementOldEntity> {

    /**
     * Each copy holds its own isRead and isSelected, so toggling them on a copy leaves this
     * instance unchanged.
     */
    override fun doCopy(): AnnouncementOldEntity = this.copy()
}
