/*
 * Shows a one-button dialog whose title, message and button label come from the Bundle built by
 * newInstance. onCreate copies those arguments into fields. The title and positiveButtonTitle
 * overrides and onCreateView then read those fields, so the arguments must be set before the
 * dialog is created.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.messageThread

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.views.customviews.EsTextView

class MessageDialog : BaseDialog() {

    /**
     * These are the defaults when no arguments are given; titleOfDialog and titleOfButton hold
     * string resource ids, not text.
     */
    private var titleOfDialog = R.string.successful
    private var message = ""
    private var titleOfButton = R.string.ok

    override val title get() = getString(titleOfDialog)

    override val positiveButtonTitle get() = titleOfButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to the same default, so a Bundle holding only a message still
        // yields the successful title and ok button.
        arguments?.let {
            titleOfDialog = it.getInt(KEY_EXTRA_TITLE, R.string.successful)
            message = it.getString(KEY_EXTRA_MESSAGE, "")
            titleOfButton = it.getInt(KEY_EXTRA_POSITIVE_BUTTON_TITLE, R.string.ok)
        }
    }

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // Only the positive button is shown, and onPositiveClick just dismisses the dialog.
        setActionType(BaseDialogAction.ONLY_POSITIVE)
        val txtMessage = rootView.findViewById<EsTextView>(R.id.txtMessage)
        txtMessage.text = message
    }


    override val layout get() = R.layout.dialog_message

    override fun onPositiveClick() {
        dismiss()
    }

    companion object {
        private const val KEY_EXTRA_TITLE = "title"
        private const val KEY_EXTRA_MESSAGE = "postPrice"
        private const val KEY_EXTRA_POSITIVE_BUTTON_TITLE = "positive_button_title"

        fun newInstance(title: Int, message: String, positiveButtonTitle: Int=R.string.ok): MessageDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_EXTRA_TITLE, title)
            bundle.putString(KEY_EXTRA_MESSAGE, message)
            bundle.putInt(KEY_EXTRA_POSITIVE_BUTTON_TITLE, positiveButtonTitle)
            val dialog = MessageDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

}
