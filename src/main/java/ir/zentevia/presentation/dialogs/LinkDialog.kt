/*
 * Shows a link passed in through arguments and lets the user copy it, either by tapping the text
 * or with the positive button. newInstance stores the link and onCreate reads it into a field.
 * Both copy paths read that field and show the same toast.
 */
package ir.zentevia.presentation.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.TextUtility

class LinkDialog : BaseDialog(R.layout.dialog_link) {
    private val titleResId: Int = R.string.show_download_link
    override val titleRes: Int
        get() = titleResId
    private val positiveButtonResId = R.string.copy
    override val positiveButtonTitle: Int
        get() = positiveButtonResId
    private val negativeButtonResId = R.string.close
    override val negativeButtonTitle: Int
        get() = negativeButtonResId

    companion object {
        fun newInstance(receipt: String): LinkDialog {
            return LinkDialog().apply {
                val bundle = Bundle().apply {
                    putString("link", receipt)
                }
                arguments = bundle
            }
        }
    }

    /**
     * Empty until onCreate reads the arguments, which runs before onCreateView binds it to the
     * text.
     */
    private var link = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key leaves an empty link, which is then shown and copied as is.
            link = it.getString("link", "")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsTextView>(R.id.txtLink).text = link
        rootView.findViewById<EsTextView>(R.id.txtLink).setOnClickListener {
            // Copies directly through ClipboardManager with an empty label, whereas the positive
            // button goes through TextUtility.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", link)
            clipboard.setPrimaryClip(clip)
            showToast(R.string.link_address_copied_into_clipboard)
        }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()

        // Here the toast is shown only from onTextCopy, so it appears only when TextUtility calls
        // back.
        TextUtility.copyTextIntoClipboard(requireContext(), link, object : TextUtility.OnTextCopyListener {
            override fun onTextCopy() {
                showToast(R.string.link_address_copied_into_clipboard)
            }
        })
    }
}
