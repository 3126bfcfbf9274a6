/*
 * Shows the outcome of a resell submit as a list in a dialog that stays open until the user acts.
 * newInstance puts the items in the arguments under "data". onCreate reads them into items and
 * takes the parent fragment as listener if it implements IReSellStateDialog. onCreateView then
 * hands items to the adapter, so onCreate must run first. Both the OK button and the cancel icon
 * report to the listener.
 */
package ir.zentevia.presentation.product.resell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.resell.entity.SubmitResellProductEntity
import ir.zentevia.views.dialog.BaseDialog

class ReSellStateDialog : BaseDialog(R.layout.dialog_re_list_state) {

    companion object {
        fun newInstance(items: ArrayList<SubmitResellProductEntity>) =
            ReSellStateDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("data", items)
                }
            }
    }

    private var listener: IReSellStateDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = parentFragment
        // Without a parent fragment that implements the interface, listener stays null and button
        // clicks report nothing.
        if (parent is IReSellStateDialog) {
            listener = parent
        }
        arguments?.let {
            // The dialog must be built through newInstance: with missing "data" the !! throws, and
            // with no arguments items is never set.
            items = it.getParcelableArrayList("data")!!
        }
    }

    lateinit var items: ArrayList<SubmitResellProductEntity>

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        val adapter = ReSellStateAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclReListState).adapter = adapter
        adapter.swapData(items)
        // Back presses and outside taps no longer close the dialog, so it ends only through OK or
        // the cancel icon.
        isCancelable = false
    }

    override val titleRes: Int = R.string.status

    interface IReSellStateDialog {
        fun onCancelResellStateDialog()
    }

    override fun onPositiveActionClick() {
        listener?.onCancelResellStateDialog()
    }

    override val positiveButtonTitle: Int = R.string.ok

    override val actionType: BaseDialogAction = BaseDialogAction.ONLY_POSITIVE

    override fun onCancelIconClick() {
        // The base handling runs first, then the listener gets the same callback as for OK.
        super.onCancelIconClick()
        listener?.onCancelResellStateDialog()
    }

}
