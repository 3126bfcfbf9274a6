/*
 * Tells a paging list whether two ready-to-sell records are the same item, by matching id, and
 * whether that item's shown content changed, by comparing the whole records with ==, so what
 * counts as a change rests on ReadyToSellResponse's equals.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.readyToSell

import androidx.recyclerview.widget.DiffUtil as RecyclerDiffUtil

import ir.zentevia.app.model.response.myEsam.ReadyToSellResponse

class DiffUtil : RecyclerDiffUtil.ItemCallback<ReadyToSellResponse>() {
    override fun areItemsTheSame(
        oldItem: ReadyToSellResponse,
        newItem: ReadyToSellResponse
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ReadyToSellResponse,
        newItem: ReadyToSellResponse
    ): Boolean {
        return oldItem == newItem
    }
}
