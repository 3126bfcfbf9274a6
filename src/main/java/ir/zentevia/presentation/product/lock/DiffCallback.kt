/*
 * Sets the comparison rules for DiffUtil over the locked product rows.
 */
package ir.zentevia.presentation.product.lock

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.presentation.product.lock.entity.LockedProductEntity

/**
 * Matches locked products by their purchase item id, then compares whole objects to decide whether
 * a row must be rebound.
 */
class DiffCallback : DiffUtil.ItemCallback<LockedProductEntity>() {
    /**
     * Rows with equal purPayItemId count as the same row, even when their other fields differ.
     */
    override fun areItemsTheSame(oldItem: LockedProductEntity, newItem: LockedProductEntity): Boolean = oldItem.purPayItemId == newItem.purPayItemId

    /**
     * Uses LockedProductEntity's equals to decide whether a matched row is redrawn.
     */
    override fun areContentsTheSame(oldItem: LockedProductEntity, newItem: LockedProductEntity): Boolean = oldItem == newItem
}
