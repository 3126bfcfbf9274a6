/*
 * Shows a non-cancelable dialog that lists DoReListBodyItem entries through ReListStateAdapter.
 * The list travels in the fragment arguments under the key "data": newInstance writes it, onCreate
 * reads it back, and onCreateView hands it to the adapter. Both the positive button and the cancel
 * icon call onCancelReListStateDialog on the parent fragment when the parent implements
 * IReListStateDialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.app.R
import ir.zentevia.app.model.body.DoReListBodyItem
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.BaseDialog
import kotlinx.android.synthetic.main.dialog_re_list_state.view.*

class ReListStateDialog : BaseDialog() {

    // Assigned only in onCreate from the arguments; if the dialog is built without newInstance,
    // the arguments are null and onCreateView fails on the uninitialized list.
    private lateinit var items: List<DoReListBodyItem>
    private var listener: IReListStateDialog? = null
    override val title: String get() = getString(R.string.status)

    companion object {
        fun newInstance(items: ArrayList<DoReListBodyItem>): ReListStateDialog {
            return ReListStateDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("data", items)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike a hard cast, this makes the parent optional: without the interface, listener
        // stays null and the listener calls below are skipped.
        if (parentFragment is IReListStateDialog)
            listener = parentFragment as IReListStateDialog
        arguments?.let {
            items = it.getParcelableArrayList<DoReListBodyItem>("data")!!
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.ONLY_POSITIVE)
        val adapter: SimpleAdapter<DoReListBodyItem> = ReListStateAdapter()
        rootView.rclReListState.adapter = adapter
        adapter.swapData(items)
        isCancelable = false
    }

    override fun onPositiveClick() {
        listener?.onCancelReListStateDialog()
    }

    override fun onaCancelIconClick() {
        super.onaCancelIconClick()
        listener?.onCancelReListStateDialog()
    }

    override val layout: Int get() = R.layout.dialog_re_list_state

    override val positiveButtonTitle: Int get() = R.string.ok

    interface IReListStateDialog {
        fun onCancelReListStateDialog()
    }
}
