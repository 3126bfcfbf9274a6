/*
 * Handles clicks where the roles of owner and target depend on id. For 1 the owner is the adapter
 * and the target is the row's base info. For 5 the owner is the root view and the target is the
 * fragment. Other ids do nothing.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.support.submit.RequestSupportAdapter
import ir.zentevia.presentation.support.submit.RequestSupportFragment
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.extensions.showToast
import ir.zentevia.presentation.product.details.adapter.ProductItemDetailAdapter
import ir.zentevia.presentation.product.details.entity.ProductDetailBaseInfoEntity

/**
 * Lost click lambdas, picked by the trailing number.
 * 5 (RequestSupportFragment: rootView, fragment): the send button submits a ticket with the message
 * and the selected products; items bought by the user go by their purchase id, the others by item id.
 * 1: ProductItemDetailAdapter's product id text reports the id to the screen (which copies it).
 */
class ButtonClickListener(private val owner: Any, private val target: Any?, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            // Only the id is passed on, and the listener decides what to do with it.
            1 -> (owner as ProductItemDetailAdapter).listener.onIdClick((target as ProductDetailBaseInfoEntity).id)
            5 -> {
                val rootView = owner as View
                val fragment = target as RequestSupportFragment
                // Both views are looked up from rootView at click time, so the current text and
                // selection are used.
                val message = rootView.findViewById<EsEditText>(R.id.edtMessage).stringText
                val items = (rootView.findViewById<RecyclerView>(R.id.rclProducts).adapter as RequestSupportAdapter).getSelectedItems()
                // The message is checked before the selection, so with both missing only the
                // message error shows. Each failed check returns without submitting.
                if (message.isNullOrEmpty()) {
                    fragment.showToast(R.string.err_message_desc)
                    return
                }
                if (items.isEmpty()) {
                    fragment.showToast(R.string.err_no_item_selected)
                    return
                }
                val purchaseIds = mutableListOf<Long>()
                val ids = mutableListOf<Long>()
                // Each item lands in exactly one list. Example: an item with purchase id 7 and
                // another with none and item id 3 give purchaseIds [7] and ids [3].
                items.forEach { item ->
                    if (item.idPurPayItem != null) purchaseIds.add(item.idPurPayItem!!) else ids.add(item.idItem)
                }
                // BodyTickets takes ids before purchaseIds.
                fragment.viewModel.submitTickets(SupportModel.BodyTickets(message, ids, purchaseIds))
            }
        }
    }
}
