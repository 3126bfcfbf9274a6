/*
 * Tells DiffUtil two rows are the same item when their ids match, and unchanged only when equals()
 * reports them equal.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.privateProduct

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.app.model.response.myEsam.PrivateProductResponse

class DiffCallback : DiffUtil.ItemCallback<PrivateProductResponse>() {
    override fun areItemsTheSame(
        oldItem: PrivateProductResponse,
        newItem: PrivateProductResponse
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: PrivateProductResponse,
        newItem: PrivateProductResponse
    ): Boolean {
        return oldItem == newItem
    }
}
