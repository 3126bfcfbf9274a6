/*
 * Holds one announcement action row with a title, a target and a count, marked with list type
 * 1000.
 */
package ir.zentevia.presentation.announcement.entity

import ir.zentevia.core.base.IMultiTypeList

data class AnnouncementActionEntity(
        val title: String,
        val target: String,
        val count: Int
): IMultiTypeList {
    /**
     * This value differs from the 2000 that AnnouncementEntity uses.
     */
    override val type = 1000

    override fun doCopy(): AnnouncementActionEntity {
        return copy()
    }
}
