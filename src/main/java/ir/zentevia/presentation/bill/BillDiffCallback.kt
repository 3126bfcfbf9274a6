/*
 * Lets DiffUtil match bill rows by rowCnt and rebind a row only when the entity's equals reports a
 * difference.
 */
package ir.zentevia.presentation.bill

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.presentation.bill.entity.BillEntity

/** BillAdapter's row comparison, written from its call: same row number is the same row, equal entities need no rebind. */
class BillDiffCallback : DiffUtil.ItemCallback<BillEntity>() {
    override fun areItemsTheSame(oldItem: BillEntity, newItem: BillEntity): Boolean = oldItem.rowCnt == newItem.rowCnt

    override fun areContentsTheSame(oldItem: BillEntity, newItem: BillEntity): Boolean = oldItem == newItem
}
