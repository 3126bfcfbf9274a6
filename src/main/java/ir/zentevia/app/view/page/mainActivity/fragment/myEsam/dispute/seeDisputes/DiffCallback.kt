/*
 * Tells the paging list differ how to compare dispute rows: rows match by itemId, and a matched
 * row is redrawn only when equals reports a difference.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes

import androidx.recyclerview.widget.DiffUtil

import ir.zentevia.app.model.response.myEsam.SeeDisputeResponse

class DiffCallback : DiffUtil.ItemCallback<SeeDisputeResponse>() {
    override fun areItemsTheSame(oldItem: SeeDisputeResponse, newItem: SeeDisputeResponse): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: SeeDisputeResponse, newItem: SeeDisputeResponse): Boolean {
        return oldItem == newItem
    }
}
