/*
 * Compares basket rows for DiffUtil.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.presentation.basket.entity.BasketItemModel

/** BasketAdapter's item callback: rows of one type, seller and item are the same row. */
class BasketItemDiffCallback : DiffUtil.ItemCallback<BasketItemModel>() {
    /**
     * Rows with no item compare two null idPrice values as equal, so they match on type and
     * username alone.
     */
    override fun areItemsTheSame(oldItem: BasketItemModel, newItem: BasketItemModel) =
        oldItem.type == newItem.type && oldItem.username == newItem.username && oldItem.item?.idPrice == newItem.item?.idPrice

    override fun areContentsTheSame(oldItem: BasketItemModel, newItem: BasketItemModel) = oldItem == newItem
}
