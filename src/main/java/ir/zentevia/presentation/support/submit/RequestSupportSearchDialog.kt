/*
 * A one-field search dialog with only a positive button. On confirm, an empty field gets a toast
 * and the dialog stays open. Otherwise the text goes to the parent fragment through
 * IRequestSupportDialog and the dialog closes. The callback is looked up once, in onAttach.
 */
package ir.zentevia.presentation.support.submit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast

class RequestSupportSearchDialog :
    BaseDialog(R.layout.request_support_search_dialog) {
    private lateinit var edtSearch: EsEditText
    private var callback: IRequestSupportDialog? = null
    override val titleRes: Int
        get() = R.string.search
    override val actionType: BaseDialogAction
        get() = BaseDialogAction.ONLY_POSITIVE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or if the parent does not implement
        // IRequestSupportDialog.
        callback = parentFragment as IRequestSupportDialog
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtSearch = rootView.findViewById(R.id.edtSearch)
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // Only null or zero-length text is rejected, so a phrase of spaces alone is still passed
        // to onSearch.
        if (edtSearch.text.isNullOrEmpty())
            showToast(R.string.err_enter_search_phrase)
        else {
            callback?.onSearch(edtSearch.stringText)
            dismiss()
        }
    }

    interface IRequestSupportDialog {
        fun onSearch(searchPhrase: String)
    }
}
