package ir.zentevia.app.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.isPackageInstalled
import ir.zentevia.app.utility.global.catchBoolean

class VoteDialog : BaseDialog() {

    override val title: String
        get() = getString(R.string.vote_app)
    override val positiveButtonTitle: Int
        get() = R.string.ok
    override val layout: Int get() = R.layout.dialog_vote
    /**
     * Called from onDismiss, so it fires on every dismissal, including the one made in
     * onPositiveClick.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.ONLY_POSITIVE)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        if (isPackageInstalled("com.farsitel.bazaar")) {
            val i = Intent(Intent.ACTION_EDIT)
            i.data = Uri.parse("bazaar://details?id=ir.zentevia.app")
            i.setPackage("com.farsitel.bazaar")
            startActivity(i)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ir.zentevia.app")))
        }
        // Called with the "show_vote_dialog" key and false after the store is opened; context!!
        // throws if the fragment is detached.
        catchBoolean(context!!, "show_vote_dialog", false)
        dismiss()
    }

}
