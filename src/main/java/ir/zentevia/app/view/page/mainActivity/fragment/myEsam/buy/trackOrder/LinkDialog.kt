/*
 * Dialog that shows a download link passed in under "link". Tapping the link text opens it with
 * openURL, the positive button copies it to the clipboard and shows a toast, and the negative
 * button just closes.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.util.ClipboardUtils

class LinkDialog : BaseDialog() {

    override val layout: Int
        get() = R.layout.dialog_link

    override val title: String
        get() = getString(R.string.show_download_link)

    override val negativeButtonTitle: Int
        get() = R.string.close

    override val positiveButtonTitle: Int
        get() = R.string.copy

    private var link: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both leave an empty link, so the text view, openURL
        // and the copy action all get an empty string.
        link = arguments?.getString("link", "") ?: ""
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsTextView>(R.id.txtLink).text = link
        rootView.findViewById<EsTextView>(R.id.txtLink).setOnClickListener {
            openURL(link)
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // The toast is passed as the copy callback, so it shows only when ClipboardUtils runs that
        // callback.
        ClipboardUtils.copyToClipboard(context, link) { showToast(R.string.link_address_copied_into_clipboard) }
    }

    companion object {
        /**
         * The receipt parameter is stored under "link", the key onCreate reads back.
         */
        fun newInstance(receipt: String): LinkDialog {
            val dialog = LinkDialog()
            dialog.arguments = Bundle().apply {
                putString("link", receipt)
            }
            return dialog
        }
    }
}
