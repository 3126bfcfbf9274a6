/*
 * Shows a row's extra product actions in MyEsamMoreActionsDialog and passes whichever one the user
 * taps to the given listener. The context must be a FragmentActivity, because the dialog is shown
 * on its support fragment manager; any other context makes the cast throw.
 */
package ir.zentevia.presentation.auctions.active

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ir.zentevia.presentation.myesam.myEsamMoreActionDialog.MyEsamMoreActionsDialog
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel

/** Written from ActiveAuctionAdapterNew's "more" button: the callback for the action picked in the list. */
interface OnProductActionClickListener {
    fun onActionClick(action: MyEsamProductActionModel)
}

/** Opens the row's further actions in MyEsamMoreActionsDialog on the activity and reports the one picked. */
fun showProductActionDialog(
    context: Context,
    actions: List<MyEsamProductActionModel>,
    listener: OnProductActionClickListener
) {
    MyEsamMoreActionsDialog.newInstance("", actions, 0).apply {
        // The lambda's first parameter is ignored, so only the chosen action reaches the listener.
        setClickListener { _, action -> listener.onActionClick(action) }
    }.show((context as FragmentActivity).supportFragmentManager)
}
