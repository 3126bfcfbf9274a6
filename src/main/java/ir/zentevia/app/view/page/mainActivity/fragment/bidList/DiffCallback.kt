/*
 * Lets DiffUtil match bid rows by their id and treat a row as unchanged only when the whole
 * BidListResponse equals the old one.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.bidList

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.app.model.response.BidListResponse

class DiffCallback : DiffUtil.ItemCallback<BidListResponse>() {
    override fun areItemsTheSame(
        oldItem: BidListResponse,
        newItem: BidListResponse
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: BidListResponse,
        newItem: BidListResponse
    ): Boolean {
        return oldItem == newItem
    }
}
