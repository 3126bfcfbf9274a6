/*
 * Lets a list adapter diff two lists of support-request rows.
 */
package ir.zentevia.presentation.support

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.presentation.support.entity.TrackSupportEntity

/**
 * Matches rows by id for moves and reuse, then compares whole objects to decide whether a row
 * must be rebound.
 */
class DiffCallback : DiffUtil.ItemCallback<TrackSupportEntity>() {
    /**
     * Rows with equal ids count as the same request even when other fields differ, so the row is
     * updated in place.
     */
    override fun areItemsTheSame(oldItem: TrackSupportEntity, newItem: TrackSupportEntity): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TrackSupportEntity, newItem: TrackSupportEntity): Boolean = oldItem == newItem
}
