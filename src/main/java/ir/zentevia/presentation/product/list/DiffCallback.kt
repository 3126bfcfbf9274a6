/*
 * Sets the comparison rules for DiffUtil over ProductListEntity rows in the product list.
 */
package ir.zentevia.presentation.product.list

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.presentation.product.list.entity.ProductListEntity

/**
 * Matches products by id for moves and reuse, then compares whole objects to decide whether a row
 * must be rebound.
 */
class DiffCallback : DiffUtil.ItemCallback<ProductListEntity>() {
    override fun areItemsTheSame(oldItem: ProductListEntity, newItem: ProductListEntity): Boolean = oldItem.id == newItem.id

    /**
     * Uses ProductListEntity's equals, so an item with the same id is rebound only when a field
     * that equality compares has changed.
     */
    override fun areContentsTheSame(oldItem: ProductListEntity, newItem: ProductListEntity): Boolean = oldItem == newItem
}
