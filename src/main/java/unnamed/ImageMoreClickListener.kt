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
class ImageMoreClickListener(private val a: Any, private val b: Any, private val c: Any, private val id: Int = -1) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> (a as AnnouncementOldAdapter).onRemoveClickListener?.invoke(b as Int, c as AnnouncementOldEntity)
            else -> {
                val item = a as DiscountEntity
                val adapter = b as DiscountBuyerAdapterNew
                MyEsamMoreActionsDialog.newInstance(item.itemName, adapter.getDefaultActions(), c as Int).apply {
                    setClickListener { position, action -> adapter.actionListener.invoke(position, action, item) }
                }.show(adapter.fragment)
            }
        }
    }
}
