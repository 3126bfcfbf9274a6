/*
 * Compares unverified-auction entries for the paging list: the id decides whether two entries are
 * the same row, and full equality decides whether the row is rebound.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.unverifiedAuction

import androidx.recyclerview.widget.DiffUtil as RecyclerDiffUtil
import ir.zentevia.app.model.response.myEsam.UnverifiedAuctionResponse2

class DiffUtil : RecyclerDiffUtil.ItemCallback<UnverifiedAuctionResponse2>() {
    /**
     * Equal ids with changed fields give an in-place row update, not a removal and insertion.
     */
    override fun areItemsTheSame(oldItem: UnverifiedAuctionResponse2, newItem: UnverifiedAuctionResponse2): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: UnverifiedAuctionResponse2, newItem: UnverifiedAuctionResponse2): Boolean = oldItem == newItem
}
