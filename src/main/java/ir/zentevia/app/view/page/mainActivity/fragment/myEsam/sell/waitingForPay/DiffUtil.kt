/*
 * Tells the paged list how to compare WaitingForPayResponse2 rows. A matching id means the same
 * row, and full equals() decides whether that row needs rebinding.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.waitingForPay

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import ir.zentevia.app.model.response.myEsam.WaitingForPayResponse2

class DiffUtil :ItemCallback<WaitingForPayResponse2>()
{
    override fun areItemsTheSame(oldItem: WaitingForPayResponse2, newItem: WaitingForPayResponse2): Boolean =
            oldItem.id==newItem.id

    override fun areContentsTheSame(oldItem: WaitingForPayResponse2, newItem: WaitingForPayResponse2): Boolean =
            oldItem==newItem

}
