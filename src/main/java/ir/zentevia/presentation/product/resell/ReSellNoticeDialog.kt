/*
 * Shows a notice dialog that cannot be cancelled and has one positive button, which hands control
 * to the hosting fragment through IReSellNoticeDialog. The dialog casts parentFragment to that
 * interface in onCreate, so it must be shown as a child of a fragment that implements it.
 */
package ir.zentevia.presentation.product.resell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.BaseDialog

class ReSellNoticeDialog :
    BaseDialog(R.layout.dialog_re_list_notice) {


    private lateinit var listener: IReSellNoticeDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = parentFragment as IReSellNoticeDialog
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // The base click handling runs first, and then the parent fragment is asked to start
        // entering attributes.
        listener.onStartEnterAttributes()
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Back presses and touches outside the dialog do not close it, so the positive button is
        // the only way out.
        isCancelable = false
    }


    override var showCancelIcon: Boolean = false

    override val actionType: BaseDialogAction = BaseDialogAction.ONLY_POSITIVE

    override val positiveButtonTitle: Int = R.string.start_to_enter_attributes

    override val titleRes: Int = R.string.submit_attributes

    interface IReSellNoticeDialog {
        fun onStartEnterAttributes()
    }

}
