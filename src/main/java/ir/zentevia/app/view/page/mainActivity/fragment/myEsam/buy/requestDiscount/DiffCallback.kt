/*
 * Tells the paging list that two discount requests are the same row when their ids match. A row is
 * redrawn only when isAccepted changes, so a change to another field alone is not rebound.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.requestDiscount

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.app.model.response.myEsam.DiscountRequestResponse

class DiffCallback : DiffUtil.ItemCallback<DiscountRequestResponse>() {
    override fun areItemsTheSame(oldItem: DiscountRequestResponse, newItem: DiscountRequestResponse): Boolean {

        return oldItem.id==newItem.id
    }

    override fun areContentsTheSame(oldItem: DiscountRequestResponse, newItem: DiscountRequestResponse): Boolean {
        return oldItem.id == newItem.id && oldItem.isAccepted==newItem.isAccepted
    }

}
