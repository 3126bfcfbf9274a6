/*
 * A dialog that shows a message passed in at creation and starts a phone call when its single
 * positive button is tapped. newInstance puts the message in the arguments bundle. onCreate reads
 * it back into a field, and onCreateView writes that field into the layout's message text. Because
 * the message travels through the arguments, it is still there when the fragment is recreated from
 * its saved arguments.
 */
package ir.zentevia.app.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.call
import ir.zentevia.views.customviews.EsTextView

class CallSupportDialog : BaseDialog() {
    private var message: String = ""

    override val layout: Int get() = R.layout.dialog_call_support

    override val title: String get() = getString(R.string.call_support)

    override val positiveButtonTitle: Int get() = R.string.call_support

    companion object {
        fun newInstance(message: String): CallSupportDialog {
            val dialog = CallSupportDialog()
            val args = Bundle()
            // This key must match the one read in onCreate, or the message falls back to an empty
            // string.
            args.putString("postPrice", message)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            message = bundle.getString("postPrice", "")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Only the positive button is shown, so onPositiveClick is the only action this dialog
        // handles.
        actionType = BaseDialogAction.ONLY_POSITIVE
        val txtMessage = rootView.findViewById<EsTextView>(R.id.txtMessage)
        txtMessage.text = message
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        call("02100000000")
    }
}
