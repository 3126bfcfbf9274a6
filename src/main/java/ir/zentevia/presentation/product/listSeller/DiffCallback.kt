/*
 * Sets the comparison rules for DiffUtil over the seller's product rows of type
 * ProductSellerEntity.
 */
package ir.zentevia.presentation.product.listSeller

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.presentation.product.listSeller.entity.ProductSellerEntity

/**
 * Matches the seller's products by id for moves and reuse, then compares whole objects to decide
 * whether a row must be rebound.
 */
class DiffCallback : DiffUtil.ItemCallback<ProductSellerEntity>() {
    /**
     * The id alone decides identity, even when other fields differ.
     */
    override fun areItemsTheSame(oldItem: ProductSellerEntity, newItem: ProductSellerEntity): Boolean = oldItem.id == newItem.id

    /**
     * Uses ProductSellerEntity's equals, so rebinding follows whatever that equality compares.
     */
    override fun areContentsTheSame(oldItem: ProductSellerEntity, newItem: ProductSellerEntity): Boolean = oldItem == newItem
}
