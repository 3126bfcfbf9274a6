/*
 * Tells the paged list of unsuccessful sells which rows are the same item, by matching ids, and
 * which need redrawing, by comparing whole items.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.unsuccessfulSell

import androidx.recyclerview.widget.DiffUtil as RecyclerDiffUtil
import ir.zentevia.app.model.response.myEsam.UnsuccessfulSellResponse

class DiffUtil : RecyclerDiffUtil.ItemCallback<UnsuccessfulSellResponse>() {

    override fun areItemsTheSame(oldItem: UnsuccessfulSellResponse, newItem: UnsuccessfulSellResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: UnsuccessfulSellResponse,
        newItem: UnsuccessfulSellResponse
    ): Boolean {
        // Any field difference seen by the response's equals makes the list rebind the row, even
        // when the id is unchanged.
        return oldItem == newItem
    }

}
