/*
 * Tells the paged list which paid entries are the same row, matched by id, and when a row must be
 * redrawn, judged by full equality of the entries.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid

import androidx.recyclerview.widget.DiffUtil

import ir.zentevia.app.model.response.myEsam.PaidResponse

class DiffCallback : DiffUtil.ItemCallback<PaidResponse> () {
    override fun areItemsTheSame(oldItem: PaidResponse, newItem: PaidResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PaidResponse, newItem: PaidResponse): Boolean {
        return oldItem == newItem
    }
}
