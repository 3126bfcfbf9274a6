/*
 * Shows a receipt string in a copyable text view, under a title that joins a fixed label with a
 * post name. newInstance packs both values into the fragment's arguments Bundle, and onCreate
 * reads them back into fields for the title getter and onCreateView. A copy tap puts the receipt
 * on the clipboard and shows a toast.
 */
package ir.zentevia.presentation.product.paid.paidDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.copyableTextView.CopyableTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.TextUtility

class PostReceiptDialog : BaseDialog(R.layout.dialog_post_receipt) {

    private var receipt = ""
    private var postName = ""

    private val closeButtonTitle: Int
        @StringRes
        get() = R.string.close

    override val titleString: String
        get() = "${getString(R.string.apply_for)} $postName"

    override val actionType: BaseDialogAction
        get() = BaseDialogAction.ONLY_NEGATIVE

    override val positiveButtonTitle: Int
        get() = closeButtonTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments or a key is missing, the field stays empty, so the title ends in a bare
        // space.
        arguments?.let {
            receipt = it.getString(RECEIPT_KEY, "")
            postName = it.getString(POST_KEY, "")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<CopyableTextView>(R.id.receipt).apply {
            text = receipt
            setOnCopyClickListener {
                // The toast appears only when TextUtility calls back through onTextCopy.
                TextUtility.copyTextIntoClipboard(requireContext(), this, object : TextUtility.OnTextCopyListener {
                    override fun onTextCopy() {
                        showToast(R.string.receipt_copied_into_clipboard)
                    }
                })
            }
        }
    }

    companion object {
        private const val RECEIPT_KEY = "receipt"
        private const val POST_KEY = "post"

        /**
         * Passing values as arguments rather than constructor parameters lets the fragment be
         * recreated with them.
         */
        fun newInstance(receipt: String, postName: String): PostReceiptDialog {
            val dialog = PostReceiptDialog()
            val bundle = Bundle()
            bundle.putString(RECEIPT_KEY, receipt)
            bundle.putString(POST_KEY, postName)
            dialog.arguments = bundle
            return dialog
        }
    }

}
