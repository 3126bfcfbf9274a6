/*
 * Compares paged successful-sell items so the list can reuse rows: items with equal id are the
 * same row, and only full equality skips redrawing.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.successfulSell

import ir.zentevia.app.model.response.myEsam.SuccessfulSellResponse

class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<SuccessfulSellResponse>() {
    override fun areItemsTheSame(oldItem: SuccessfulSellResponse, newItem: SuccessfulSellResponse): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: SuccessfulSellResponse, newItem: SuccessfulSellResponse): Boolean = oldItem == newItem
}
