/*
 * Collects a link from the user and passes it to the parent fragment once it passes two checks.
 * onAttach takes the parent fragment as the listener, and onCreateView binds the edit field. On
 * the positive button, the text is first checked for emptiness and then for URL form. Only a link
 * that passes both reaches addLink before the dialog closes. Empty or malformed input shows a
 * toast and leaves the dialog open.
 */
package ir.zentevia.submit.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast

class SubmitLinkDialog : BaseDialog(R.layout.dialog_submit_link) {
    lateinit var edtLink: EsEditText
    var listener: ISubmitLinkDialog? = null
    override val titleRes: Int
        get() = R.string.add_link
    override val actionType: BaseDialogAction
        get() = BaseDialogAction.ONLY_POSITIVE

    override val positiveButtonTitle: Int
        get() = R.string.register

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast gives null when there is no parent fragment or it lacks the interface; a valid
        // link then still dismisses the dialog but reaches no one.
        listener = parentFragment as? ISubmitLinkDialog
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsTextView>(R.id.txtDesc)
            .addUnderLineForSpecificWord("سایت ها")
        // Must run before onPositiveActionClick reads edtLink, or the lateinit access throws.
        edtLink = rootView.findViewById(R.id.edtLink)
        rootView.findViewById<EsTextView>(R.id.txtDesc).setOnClickListener {

        }

    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        val link = edtLink.rawValue
        if (link.isNullOrEmpty()) {
            showToast(R.string.err_add_link_address)
        } else {
            if (URLUtil.isValidUrl(link)) {
                listener?.addLink(link)
                dismiss()
            } else {
                showToast(R.string.err_invalid_link)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    interface ISubmitLinkDialog {
        fun addLink(link: String)
    }
}
