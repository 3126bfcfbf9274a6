/*
 * Collects a link address and optional display text in a dialog and passes both to onInsertLink
 * when the positive button is pressed.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.description

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.esamviewslibrary.EsEditText

class InsertLinkDialog : BaseDialog() {

    lateinit var edtDisplayText: EsEditText
    lateinit var edtLinkAddress: EsEditText
    var onInsertLink : ((String, String) -> Unit)? = null

    override val title: String get() = getString(R.string.insert_link)

    override val layout: Int get() = R.layout.dialog_insert_link

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtDisplayText = rootView.findViewById(R.id.edtDisplayText)
        edtLinkAddress = rootView.findViewById(R.id.edtLinkAddress)
    }

    override val positiveButtonTitle: Int get() = R.string.register

    override fun onPositiveClick() {
        val displayText = edtDisplayText.getStringText().trim()
        val linkAddress = edtLinkAddress.getStringText().trim()

        // An address that is empty after trimming shows an error toast and returns early, so the
        // dialog stays open for correction.
        if (linkAddress.isEmpty()) {
            showToast(R.string.err_add_link_address)
            return
        }

        // A blank display text is replaced by the address, so entering only an address passes that
        // address as both arguments.
        onInsertLink?.invoke(displayText.ifEmpty { linkAddress }, linkAddress)

        dismiss()

    }
}
