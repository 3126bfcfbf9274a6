/*
 * Dialog asking the user to rate the app. It has only a positive button, which opens a store page
 * and then dismisses the dialog. For the BAZAAR build type it first tries an edit intent aimed at
 * that store's installed app. If that fails, or for any other build, openMarket tries a market
 * link and then the store's web page. Every dismissal, including the one after the button, runs
 * the optional onDismissListener.
 */
package ir.zentevia.presentation.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.core.BuildType
import ir.zentevia.core.extensions.isPackageInstalled
import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.BaseDialog

class VoteDialog : BaseDialog(R.layout.dialog_vote) {
    override val positiveButtonTitle: Int
        get() = R.string.ok
    override val actionType: BaseDialogAction
        get() = BaseDialogAction.ONLY_POSITIVE
    override val titleRes: Int
        get() = R.string.vote_app
    var onDismissListener: (() -> Unit)? = null
    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        openAppStore()
        dismiss()
    }

    private fun openAppStore(){
        if (BuildType.type == BuildType.Type.BAZAAR) {
            // The direct intent is tried only when the store's package is on the device, because
            // setPackage would otherwise have no target.
            if (isPackageInstalled("com.farsitel.bazaar")) {
                try {
                    Intent(Intent.ACTION_EDIT).apply {
                        data = Uri.parse("bazaar://details?id=ir.zentevia.app")
                        setPackage("com.farsitel.bazaar")
                        startActivity(this)
                    }
                } catch (ex: Exception) {
                    // Any failure of the direct intent falls back to the generic links, not to an
                    // error.
                    openMarket()
                }
            } else {
                openMarket()
            }
        } else {
            openMarket()
        }
    }

    fun openMarket() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ir.zentevia.app")))
        } catch (ex: Exception) {
            // This runs when nothing handles the market scheme, and the web page then opens in a
            // browser instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://cafebazaar.ir/app/ir.zentevia.app")))
        }
    }



    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
       // The listener is read at dismiss time, so it can be set any time before then, and a null
       // listener is skipped.
       onDismissListener?.invoke()
    }
}
