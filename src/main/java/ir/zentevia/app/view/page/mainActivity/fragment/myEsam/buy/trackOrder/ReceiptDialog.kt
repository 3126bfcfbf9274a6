/*
 * Shows a receipt number in a dialog with an icon picked from the post type, and its positive
 * button passes the number to h_2.g. newInstance packs both values into the arguments Bundle, and
 * onCreate reads them into fields. onCreateView then fills the text and image from those fields,
 * so onCreate must run before the view is built.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.j.h_2
import org.jetbrains.anko.find

class ReceiptDialog : BaseDialog() {

    companion object {
        fun newInstance(receipt: String, postType: Int): ReceiptDialog {
            val dialog = ReceiptDialog()
            val args = Bundle()
            args.putString("receipt", receipt)
            args.putInt("post_type", postType)
            dialog.arguments = args
            return dialog
        }
    }

    private var receipt = ""
    private var postType = 0

    override val title: String get() = getString(R.string.receipt_number)

    override val layout: Int get() = R.layout.dialog_receipt

    override val positiveButtonTitle: Int get() = R.string.copy

    override val negativeButtonTitle: Int get() = R.string.close

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If there are no arguments or no receipt key, receipt stays empty, and the empty
            // string is both shown and passed on by the positive button.
            receipt = it.getString("receipt", "")
            // A missing post_type gives -100, and that value still goes to getPostTypeImage in
            // onCreateView.
            postType = it.getInt("post_type", -100)
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.find<EsTextView>(R.id.txtReceipt).apply {
            text = receipt
        }
        rootView.find<EsImageView>(R.id.imgIcon).apply {
            setImageFromUrl(UrlUtility.getPostTypeImage(postType))
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // super.onPositiveClick runs first, and the only listener callback given here, onTextCopy,
        // shows the copied toast.
        h_2.g(context, receipt, object : h_2.a {
            override fun onTextCopy() {
                showToast(R.string.post_receipt_number_copied_into_clipboard)
            }
        })
    }

}
