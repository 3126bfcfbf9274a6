/*
 * Binds one seller-discount row's "more" button to the actions dialog.
 */
package unnamed

import android.view.View
import ir.zentevia.domain.discount.entity.DiscountSellerModel.ItemSeller
import ir.zentevia.presentation.discount.seller.DiscountSellerAdapter
import ir.zentevia.presentation.myesam.myEsamMoreActionDialog.MyEsamMoreActionsDialog

/** DiscountSellerAdapter's "more" button: opens the row's note action in MyEsamMoreActionsDialog. */
class MoreClickListener(private val item: ItemSeller, private val adapter: DiscountSellerAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Unlike the other "more" buttons, this one builds its actions from the row itself through
        // createNoteActions.
        MyEsamMoreActionsDialog.newInstance(item.itemName, adapter.createNoteActions(item), position).apply {
            // The lambda's position parameter shadows the constructor's; onClickItem gets the
            // dialog's position with the captured row.
            setClickListener { position, action -> adapter.onClickItem.invoke(position, action, item) }
        }.show(adapter.fragment)
    }
}
