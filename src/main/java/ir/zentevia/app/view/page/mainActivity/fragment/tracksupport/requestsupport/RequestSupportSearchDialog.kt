/*
 * Search dialog with a single positive action: a non-empty phrase from its text field is passed to
 * the parent fragment's onSearch and the dialog closes.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.requestsupport

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.esamviewslibrary.EsEditText

class RequestSupportSearchDialog : BaseDialog() {

    interface IRequestSupportDialog {
        fun onSearch(searchPhrase: String)
    }

    private var listener: IRequestSupportDialog? = null
    private lateinit var edtSearch: EsEditText

    override val title: String get() {
        return getString(R.string.search)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement IRequestSupportDialog, or this cast throws when the
        // dialog attaches.
        listener = parentFragment as IRequestSupportDialog
    }

    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.ONLY_POSITIVE)
        edtSearch = view.findViewById(R.id.edtSearch)
    }

    override fun onPositiveClick() {
        super.onPositiveClick()

        // An empty field shows an error and leaves the dialog open; only emptiness is checked, so
        // a phrase of spaces is still passed on.
        if (edtSearch.text.isNullOrEmpty()) {
            showToast(R.string.err_enter_search_phrase)
            return
        }

        listener?.onSearch(edtSearch.stringText)
        dismiss()
    }

    override val layout: Int get() {
        return R.layout.request_support_search_dialog
    }
}
