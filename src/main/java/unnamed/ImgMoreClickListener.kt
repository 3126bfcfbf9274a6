package unnamed

import android.view.View
import ir.zentevia.presentation.auctions.entity.AuctionEntity
import ir.zentevia.presentation.auctions.payable.PayableAuctionAdapterNew
import ir.zentevia.presentation.inbox.adapter.InboxAdapter
import ir.zentevia.presentation.inbox.entity.InboxEntity
import ir.zentevia.presentation.myesam.myEsamMoreActionDialog.MyEsamMoreActionsDialog

/**
 * A row's "more" button. Without a number (InboxAdapter: adapter, position, message) it reports
 * the message to the adapter's action listener; 1 (PayableAuctionAdapterNew: auction, adapter,
 * position) opens the row's actions in MyEsamMoreActionsDialog.
 */
class ImgMoreClickListener(private val a: Any, private val b: Any, private val c: Any, private val id: Int = 0) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> (a as InboxAdapter).actionListener?.invoke(b as Int, c as InboxEntity)
            1 -> {
                val item = a as AuctionEntity
                val adapter = b as PayableAuctionAdapterNew
                MyEsamMoreActionsDialog.newInstance(item.itemName, adapter.getDefaultActions(), c as Int).apply {
                    setClickListener { position, action -> adapter.actionListener.invoke(position, action, item) }
                }.show(adapter.fragment)
            }
        }
    }
}
