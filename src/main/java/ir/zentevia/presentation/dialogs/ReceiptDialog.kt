/*
 * Dialog that shows a receipt number with an icon chosen by post type, and copies the number to
 * the clipboard from its positive button. newInstance puts both values into the fragment
 * arguments, onCreate reads them back into fields, and onCreateView displays them. This order
 * means the fields are filled before any view reads them.
 */
package ir.zentevia.presentation.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.TextUtility
import ir.zentevia.app.utility.UrlUtility

class ReceiptDialog :BaseDialog(R.layout.dialog_receipt) {
    companion object {
        fun newInstance(receipt: String, postType: Int): ReceiptDialog {
            val dialog = ReceiptDialog()
            Bundle().apply {
                putString("receipt", receipt)
                putInt("post_type", postType)
            }.also { dialog.arguments = it }
            return dialog
        }

    }

    override val titleRes: Int
        get() = R.string.receipt_number
    private var receipt: String = ""
    private var postType: Int = 0
    override val negativeButtonTitle: Int
        get() = R.string.close
    override val positiveButtonTitle: Int
        get() = R.string.copy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key leaves the receipt empty, so the text view and the clipboard both get
            // an empty string.
            receipt = getString("receipt", "")
            // A missing key gives -100, not the field's initial 0, and that value goes unchanged
            // to UrlUtility.getPostTypeImage.
            postType = getInt("post_type", -100)
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsTextView>(R.id.txtReceipt).text = receipt
        rootView.findViewById<EsImageView>(R.id.imgIcon)
            .setImageFromUrl(UrlUtility.getPostTypeImage(postType))
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // The base class's positive handling runs first. The toast is raised from the listener
        // passed to TextUtility, not straight after this call.
        TextUtility.copyTextIntoClipboard(requireContext(), receipt, object : TextUtility.OnTextCopyListener {
            override fun onTextCopy() {
                this@ReceiptDialog.showToast(R.string.post_receipt_number_copied_into_clipboard)
            }
        })
    }

}
