/*
 * Tells RecyclerView's list differ which checkout rows are the same entry and whether the content
 * they show changed.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.presentation.basket.entity.CheckoutItemModel

/** CheckoutAdapter's item callback: rows of one type, seller and item are the same row. */
class CheckoutItemDiffCallback : DiffUtil.ItemCallback<CheckoutItemModel>() {
    override fun areItemsTheSame(oldItem: CheckoutItemModel, newItem: CheckoutItemModel) =
        oldItem.type == newItem.type && oldItem.username == newItem.username && oldItem.item == newItem.item

    /**
     * Uses the model's equals, so any change a row must redraw for has to change equality too.
     */
    override fun areContentsTheSame(oldItem: CheckoutItemModel, newItem: CheckoutItemModel) = oldItem == newItem
}
