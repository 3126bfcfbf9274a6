/*
 * Shows a postal receipt string with the post service's name in the title, and offers only a close
 * button. newInstance puts both values in the fragment arguments, and onCreate reads them back
 * into fields, so the title and view can only use them after onCreate. Tapping the copy action on
 * the receipt view passes the context and view to h_2.g, and its onTextCopy callback shows a
 * toast.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.customView.copyableTextView.CopyableTextView
import ir.zentevia.esamviewslibrary.j.h_2

class PostReceiptDialog: BaseDialog() {

    private var receipt: String = ""
    private var postName = ""

    companion object{
        fun newInstance(receipt: String, postName: String): PostReceiptDialog {
            val fragment = PostReceiptDialog()
            val bundle = Bundle()
            bundle.putString("receipt", receipt)
            bundle.putString("post", postName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val title: String get() {
        return getString(R.string.apply_for) + " " + postName
    }

    override val layout: Int get() {
        return R.layout.dialog_post_receipt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both values are read from the arguments rather than passed to a constructor, so they
            // are restored if the system recreates the fragment. A missing key or a null string
            // becomes empty.
            receipt = arguments?.getString("receipt", "") ?: ""
            postName = arguments?.getString("post", "") ?: ""
        }
    }

    override val negativeButtonTitle: Int get() {
        return R.string.close
    }

    override fun onCreateView(rootView: View, parent: ViewGroup?, savedInstanceState: Bundle?) {

        // Set before the view is used, so the dialog shows only the negative button, which is
        // labelled by negativeButtonTitle.
        actionType = BaseDialogAction.ONLY_NEGATIVE

        rootView.findViewById<CopyableTextView>(R.id.receipt).text = receipt

        val copyText = rootView.findViewById<CopyableTextView>(R.id.receipt)
        copyText.setOnCopyClickListener {
            h_2.g(context, it, object : h_2.a{
                override fun onTextCopy() {
                    showToast(R.string.receipt_copied_into_clipboard)
                }
            })
        }
    }
}
