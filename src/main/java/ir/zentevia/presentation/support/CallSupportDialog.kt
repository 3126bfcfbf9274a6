/*
 * Shows a dialog with only a positive action that displays a passed-in message and opens the phone
 * dialer when confirmed. newInstance stores the message in the fragment arguments under
 * "postPrice". onCreate copies it into message, and the view hook writes message into txtMessage.
 * Text only appears if onCreate has already run when the view hook is called.
 */
package ir.zentevia.presentation.support

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.core.extensions.openDial
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog

class CallSupportDialog : BaseDialog(R.layout.dialog_call_support) {
    var message = ""
    override val titleRes: Int
        get() = R.string.call_support
    override val actionType: BaseDialogAction
        get() = BaseDialogAction.ONLY_POSITIVE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, message keeps its empty default and the dialog shows blank text.
        arguments?.let {
            message = it.getString("postPrice", "")
        }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // The base handler runs first, and then the dialer opens with a fixed number that does not
        // depend on message.
        openDial("02100000000")
    }

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        tryCatch {
            rootView.findViewById<EsTextView>(R.id.txtMessage).text = message
        }
    }

    companion object {
        /**
         * Creating the dialog here puts the message in the arguments, so onCreate can read it
         * again after the fragment is recreated.
         */
        fun newInstance(message: String): CallSupportDialog {
            return CallSupportDialog().apply {
                arguments = Bundle().apply {
                    putString("postPrice", message)
                }
            }
        }
    }
}
