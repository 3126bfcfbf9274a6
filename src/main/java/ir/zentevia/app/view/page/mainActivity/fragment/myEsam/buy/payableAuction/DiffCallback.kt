/*
 * Compares PayableAuctionResponse rows for list diffing: the same id means the same row, and the
 * contents count as equal whenever isReqable matches, so differences in other fields alone do not
 * cause a rebind.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.payableAuction

import androidx.recyclerview.widget.DiffUtil.ItemCallback

import ir.zentevia.app.model.response.myEsam.PayableAuctionResponse

class DiffCallback : ItemCallback<PayableAuctionResponse>() {
    override fun areItemsTheSame(
        oldItem: PayableAuctionResponse,
        newItem: PayableAuctionResponse
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: PayableAuctionResponse,
        newItem: PayableAuctionResponse
    ): Boolean {
        return oldItem.isReqable == newItem.isReqable
    }
}
