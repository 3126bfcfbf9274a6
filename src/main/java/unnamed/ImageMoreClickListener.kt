/*
 * One click listener serves two adapters, and the id decides how its three untyped arguments are
 * read. The default -1, and every id other than 0, goes to the discount branch, so an adapter that
 * passes 0 by mistake gets the announcement casts.
 */
package unnamed

import android.view.View
import ir.zentevia.presentation.announcement.AnnouncementOldAdapter
import ir.zentevia.presentation.announcement.entity.AnnouncementOldEntity
import ir.zentevia.presentation.discount.buyer.DiscountBuyerAdapterNew
import ir.zentevia.presentation.discount.entity.DiscountEntity
import ir.zentevia.presentation.myesam.myEsamMoreActionDialog.MyEsamMoreActionsDialog

/**
 * A row's "more" button. 0 (AnnouncementOldAdapter: adapter, position, item) reports the row to
 * onRemoveClickListener; without a number (DiscountBuyerAdapterNew: item, adapter, position) it
 * opens the row's actions in MyEsamMoreActionsDialog.
 */
class ImageMoreClickListener(
    private val adapterOrItem: Any,
    private val positionOrAdapter: Any,
    private val itemOrPosition: Any,
    private val id: Int = -1
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            // The arguments are read as adapter, position and item. A call site with another order
            // fails with ClassCastException on click. A null onRemoveClickListener makes the click
            // do nothing.
            0 -> (adapterOrItem as AnnouncementOldAdapter).onRemoveClickListener?.invoke(positionOrAdapter as Int, itemOrPosition as AnnouncementOldEntity)
            else -> {
                // In this branch the order is item, adapter, position, which is the reverse of id
                // 0.
                val item = adapterOrItem as DiscountEntity
                val adapter = positionOrAdapter as DiscountBuyerAdapterNew
                // The dialog gets the row's name, the adapter's default actions and the row
                // position given at bind time.
                MyEsamMoreActionsDialog.newInstance(item.itemName, adapter.getDefaultActions(), itemOrPosition as Int).apply {
                    // The chosen action goes to actionListener together with the captured item, so
                    // the adapter does not have to look the row up again by position.
                    setClickListener { position, action -> adapter.actionListener.invoke(position, action, item) }
                }.show(adapter.fragment)
            }
        }
    }
}
