/*
 * Compares lock-product entries for DiffUtil with LockProductResponse equality for both identity
 * and contents. LockProductAdapter uses it, so only equal objects count as the same row.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.app.model.response.LockProductResponse

class DiffCallback : DiffUtil.ItemCallback<LockProductResponse>() {

    override fun areItemsTheSame(
        oldItem: LockProductResponse,
        newItem: LockProductResponse
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: LockProductResponse,
        newItem: LockProductResponse
    ): Boolean {
        return oldItem == newItem
    }
}
