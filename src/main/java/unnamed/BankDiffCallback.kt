/*
 * Compares bank gateway rows for DiffUtil.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.domain.basket.entity.BasketEntity

/** BankCheckoutAdapter's item callback: a gateway is the same row when its id matches. */
class BankDiffCallback : DiffUtil.ItemCallback<BasketEntity.Bank>() {
    /**
     * Rows with the same id are treated as one row and keep their place in the list.
     */
    override fun areItemsTheSame(oldItem: BasketEntity.Bank, newItem: BasketEntity.Bank) = oldItem.id == newItem.id

    /**
     * The data class equality then decides whether that row is bound again.
     */
    override fun areContentsTheSame(oldItem: BasketEntity.Bank, newItem: BasketEntity.Bank) = oldItem == newItem
}
