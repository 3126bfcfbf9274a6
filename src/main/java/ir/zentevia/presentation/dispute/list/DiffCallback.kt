/*
 * Compares rows of the dispute list. As a plain ItemCallback, it can be given to any
 * DiffUtil-based adapter of DisputeEntity.
 */
package ir.zentevia.presentation.dispute.list

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.presentation.dispute.entity.DisputeEntity

/**
 * Matches rows by id for moves and reuse, then compares whole objects to decide whether a row
 * must be rebound.
 */
class DiffCallback : DiffUtil.ItemCallback<DisputeEntity>() {
    override fun areItemsTheSame(oldItem: DisputeEntity, newItem: DisputeEntity): Boolean = oldItem.disputeId == newItem.disputeId

    override fun areContentsTheSame(oldItem: DisputeEntity, newItem: DisputeEntity): Boolean = oldItem == newItem
}
