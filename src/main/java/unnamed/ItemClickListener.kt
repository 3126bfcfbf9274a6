package unnamed

import android.view.View
import ir.zentevia.presentation.support.entity.SupportProductEntity
import ir.zentevia.presentation.support.submit.RequestSupportAdapter

/**
 * Lost click lambdas of list rows, picked by the trailing number.
 * 2 (RequestSupportAdapter: group, adapter, position): a tap on a group's title opens or closes its
 * product list.
 */
class ItemClickListener(private val model: Any, private val adapter: Any, private val position: Int, private val id: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            2 -> {
                val group = model as SupportProductEntity
                group.isExpanded = !group.isExpanded
                (adapter as RequestSupportAdapter).notifyItemChanged(position)
            }
        }
    }
}
