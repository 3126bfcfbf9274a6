/*
 * Shows a notice dialog with a single positive button that the user cannot dismiss by back press
 * or outside touch; pressing that button calls onStartEnterAttributes on the parent fragment,
 * which decides what happens next.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog

class ReListNoticeDialog : BaseDialog() {

    private lateinit var listener: IReListNoticeDialog
    override val title: String get() = getString(R.string.submit_attributes)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment must implement IReListNoticeDialog, or this cast throws when the
        // dialog is created.
        listener = parentFragment as IReListNoticeDialog
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        isCancelable = false
        setActionType(BaseDialogAction.ONLY_POSITIVE)
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        listener.onStartEnterAttributes()
    }

    override val layout: Int get() = R.layout.dialog_re_list_notice

    override var showCancelIcon: Boolean = false

    interface IReListNoticeDialog {
        fun onStartEnterAttributes()
    }

    override val positiveButtonTitle: Int get() = R.string.start_to_enter_attributes
}
