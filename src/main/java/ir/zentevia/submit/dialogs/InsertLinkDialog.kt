/*
 * Asks for a link address and an optional display text, then passes both to onInsertLink and
 * closes. The positive button trims both fields, refuses an empty address, and uses the address as
 * the text when no text was entered.
 */
package ir.zentevia.submit.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast

class InsertLinkDialog : BaseDialog(R.layout.dialog_insert_link) {

    lateinit var edtDisplayText: EsEditText
    lateinit var edtLinkAddress: EsEditText

    override val titleRes: Int get() = R.string.insert_link
    override val positiveButtonTitle: Int get() = R.string.register

    var onInsertLink: ((text: String, url: String) -> Unit)? = null

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtDisplayText = rootView.findViewById(R.id.edtDisplayText)
        edtLinkAddress = rootView.findViewById(R.id.edtLinkAddress)
    }

    override fun onPositiveActionClick() {
        val displayText = edtDisplayText.stringText.toString().trim()
        val linkAddress = edtLinkAddress.stringText.toString().trim()

        // A missing address keeps the dialog open with a toast and skips the callback.
        if (linkAddress.isEmpty()) {
            showToast(R.string.err_add_link_address)
            return
        }

        // The display text falls back to the address: text "" and address "a.b" give ("a.b",
        // "a.b").
        onInsertLink?.invoke(displayText.ifEmpty { linkAddress }, linkAddress)
        dismiss()
    }
}
