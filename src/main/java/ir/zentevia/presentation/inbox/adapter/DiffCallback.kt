/*
 * Compares InboxEntity rows for RecyclerView's DiffUtil in the inbox list.
 */
package ir.zentevia.presentation.inbox.adapter

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.presentation.inbox.entity.InboxEntity

/**
 * Matches rows by id for moves and reuse, then compares whole objects to decide whether a row
 * must be rebound.
 */
class DiffCallback : DiffUtil.ItemCallback<InboxEntity>() {
    override fun areItemsTheSame(oldItem: InboxEntity, newItem: InboxEntity): Boolean = oldItem.id == newItem.id

    /**
     * Uses InboxEntity's equals, so it detects only the changes that equality compares.
     */
    override fun areContentsTheSame(oldItem: InboxEntity, newItem: InboxEntity): Boolean = oldItem == newItem
}
