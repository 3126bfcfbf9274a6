/*
 * One click listener serves two adapters, and the id decides how its three untyped arguments are
 * read. The default 0 is the inbox branch, and ids other than 0 and 1 do nothing.
 */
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
class ImgMoreClickListener(
    private val adapterOrItem: Any,
    private val positionOrAdapter: Any,
    private val itemOrPosition: Any,
    private val id: Int = 0
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            // The arguments are read as adapter, position and message, and a mismatch fails with
            // ClassCastException. A null actionListener makes the click do nothing.
            0 -> (adapterOrItem as InboxAdapter).actionListener?.invoke(positionOrAdapter as Int, itemOrPosition as InboxEntity)
            1 -> {
                // In this branch the order is auction, adapter, position, which is the reverse of
                // id 0.
                val item = adapterOrItem as AuctionEntity
                val adapter = positionOrAdapter as PayableAuctionAdapterNew
                // The dialog uses the adapter's default actions and the row position given at bind
                // time.
                MyEsamMoreActionsDialog.newInstance(item.itemName, adapter.getDefaultActions(), itemOrPosition as Int).apply {
                    // The action is reported with the captured auction, so the row does not have
                    // to be found again by position.
                    setClickListener { position, action -> adapter.actionListener.invoke(position, action, item) }
                }.show(adapter.fragment)
            }
        }
    }
}
