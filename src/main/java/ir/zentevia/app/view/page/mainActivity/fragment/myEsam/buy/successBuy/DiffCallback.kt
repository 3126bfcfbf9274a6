/*
 * Tells the RecyclerView diff which purchased-item rows match between the old and new lists, and
 * keys both of its checks on the item id.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.successBuy

import androidx.recyclerview.widget.DiffUtil

import ir.zentevia.app.model.response.myEsam.SuccessBuyResponse

internal class DiffCallback : DiffUtil.ItemCallback<SuccessBuyResponse>() {

    override fun areItemsTheSame(oldItem: SuccessBuyResponse, newItem: SuccessBuyResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SuccessBuyResponse, newItem: SuccessBuyResponse): Boolean {
        // Compares ids only, the same test as areItemsTheSame, so any two items that share an id
        // count as having the same content.
        return oldItem.id == newItem.id
    }
}
