/*
 * One click listener with two bodies, chosen by id; other ids do nothing. Ids 1 and 2 cast model
 * and adapter to different types, so each call site must pass the pair that its id expects, or the
 * click fails with ClassCastException.
 */
package unnamed

import android.view.View
import ir.zentevia.presentation.myesam.myEsamMoreActionDialog.MyEsamMoreActionsDialog
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderAdapterNew
import ir.zentevia.presentation.order.exclusive.entity.ExclusiveEntity
import ir.zentevia.presentation.support.entity.SupportProductEntity
import ir.zentevia.presentation.support.submit.RequestSupportAdapter

/**
 * A row's click, picked by its trailing number. 1: ExclusiveOrderAdapterNew's "more" button opens
 * the row's send-message action in MyEsamMoreActionsDialog (2 is RequestSupportAdapter's).
 * Lost click lambdas of list rows, picked by the trailing number.
 * 2 (RequestSupportAdapter: group, adapter, position): a tap on a group's title opens or closes its
 * product list.
 */
class ItemClickListener(private val model: Any, private val adapter: Any, private val position: Int, private val id: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            1 -> {
                val item = model as ExclusiveEntity
                val adapter = adapter as ExclusiveOrderAdapterNew
                // This row gets the adapter's send-message actions, not the default action list
                // that the other "more" buttons use.
                MyEsamMoreActionsDialog.newInstance(item.itemName, adapter.getSendMessageActions(), position).apply {
                    // The lambda's position parameter shadows the constructor's, so actionListener
                    // receives the position the dialog reports, together with the captured row.
                    setClickListener { position, action -> adapter.actionListener.invoke(position, action, item) }
                }.show(adapter.fragment)
            }
            2 -> {
                val group = model as SupportProductEntity
                // Flips the group's flag. Example: a closed group (false) becomes true, and a
                // second tap closes it again. The next line asks for a rebind of that row only,
                // which is how the change reaches the screen.
                group.isExpanded = !group.isExpanded
                (adapter as RequestSupportAdapter).notifyItemChanged(position)
            }
        }
    }
}
