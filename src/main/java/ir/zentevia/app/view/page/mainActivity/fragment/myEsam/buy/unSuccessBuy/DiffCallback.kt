/*
 * Tells the paging adapter's DiffUtil when two unsuccessful-purchase rows are the same entry,
 * keyed by id.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.unSuccessBuy

import androidx.recyclerview.widget.DiffUtil

import ir.zentevia.app.model.response.myEsam.UnSuccessBuyResponse

class DiffCallback : DiffUtil.ItemCallback<UnSuccessBuyResponse>() {
    override fun areItemsTheSame(oldItem: UnSuccessBuyResponse, newItem: UnSuccessBuyResponse) =
        oldItem.id == newItem.id

    /**
     * Uses the same id test, so rows with the same id count as unchanged.
     */
    override fun areContentsTheSame(oldItem: UnSuccessBuyResponse, newItem: UnSuccessBuyResponse) =
        oldItem.id == newItem.id


}
