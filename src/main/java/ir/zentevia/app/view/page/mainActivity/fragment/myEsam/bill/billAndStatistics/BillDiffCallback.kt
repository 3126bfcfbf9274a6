/*
 * Compares bill entries for DiffUtil with BillResponse equality for both identity and contents, so
 * only equal objects count as the same item.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.app.model.response.myEsam.BillResponse

class BillDiffCallback : DiffUtil.ItemCallback<BillResponse>() {

    override fun areItemsTheSame(oldItem: BillResponse, newItem: BillResponse): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: BillResponse, newItem: BillResponse): Boolean {
        return oldItem == newItem
    }
}
