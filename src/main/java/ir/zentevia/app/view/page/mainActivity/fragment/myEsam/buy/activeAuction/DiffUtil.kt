/*
 * Tells the list differ how to compare ActiveAuctionResponse rows: the same id means the same row,
 * and full equality means unchanged content. For a changed row, the payload bundle carries the new
 * myBid under "update_bid".
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.activeAuction

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil.ItemCallback

import ir.zentevia.app.model.response.myEsam.ActiveAuctionResponse

class DiffUtil : ItemCallback<ActiveAuctionResponse>() {
    override fun areItemsTheSame(
        oldItem: ActiveAuctionResponse,
        newItem: ActiveAuctionResponse
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ActiveAuctionResponse,
        newItem: ActiveAuctionResponse
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: ActiveAuctionResponse,
        newItem: ActiveAuctionResponse
    ): Any? {
        val bundle = Bundle()
        if (oldItem.myBid != newItem.myBid) {
            bundle.putInt("update_bid", newItem.myBid)
        }
        // The bundle is returned even when empty, for example when only a field other than myBid
        // changed.
        return bundle
    }
}
