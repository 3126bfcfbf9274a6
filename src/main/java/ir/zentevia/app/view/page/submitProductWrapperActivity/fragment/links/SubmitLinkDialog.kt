/*
 * Dialog that collects one link from the user and passes it to the parent fragment. The parent is
 * taken in onAttach when it implements ISubmitLinkDialog. The only button runs onPositiveClick,
 * which checks that the text is present and is a valid URL. On the first failed check it shows a
 * toast and keeps the dialog open; otherwise it calls addLink and closes.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.links

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView

class SubmitLinkDialog : BaseDialog() {

    private lateinit var edtLink: EsEditText

    private var listener: ISubmitLinkDialog? = null

    override val title: String get() {

        return getString(R.string.add_link)
    }

    interface ISubmitLinkDialog {

        fun addLink(link: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Stays null when the hosting fragment does not implement the interface; a valid link is
        // then dropped, but the dialog still closes.
        listener = parentFragment as? ISubmitLinkDialog
    }


    override val layout: Int get() {
        return R.layout.dialog_submit_link
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )
    {
        setActionType(BaseDialogAction.ONLY_POSITIVE)

        rootView.findViewById<EsTextView>(R.id.txtDesc).k("سایت ها")

        edtLink = rootView.findViewById(R.id.edtLink)

        // Tapping the description opens a fixed web page.
        rootView.findViewById<EsTextView>(R.id.txtDesc).setOnClickListener {

            openURL("https://marketplace.example/sell/filesharinglist.aspx")
        }
    }


    override fun onPositiveClick() {
        super.onPositiveClick()

        val link = edtLink.rawValue

        // An empty field stops here with the missing-address message, before the URL format is
        // checked.
        if (link.isNullOrEmpty()) {
            showToast(R.string.err_add_link_address)
            return
        }

        if (!URLUtil.isValidUrl(link)) {
            showToast(R.string.err_invalid_link)

            return
        }

        // Only a link that passed both checks reaches the listener.
        listener?.addLink(link)

        dismiss()
    }
}
