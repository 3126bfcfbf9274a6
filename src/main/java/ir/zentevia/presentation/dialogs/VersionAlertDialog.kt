/*
 * Dialog announcing a new app version, with its change list and a download button that opens the
 * app's store page. newInstance stores the version name, the change text and a force flag in the
 * arguments, and onCreate copies them into fields. onCreateView then builds the title line,
 * renders the changes as HTML and wires the button. The cancel icon is always hidden, and a forced
 * update also cannot be cancelled.
 */
package ir.zentevia.presentation.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog

class VersionAlertDialog : BaseDialog(R.layout.dialog_version_alert) {
    companion object {
        fun newInstance(versionName: String, changes: String, isForce: Boolean): VersionAlertDialog {
            val dialog = VersionAlertDialog()
            Bundle().apply {
                putString("version", versionName)
                putString("changes", changes)
                putBoolean("force", isForce)
            }.also { dialog.arguments = it }
            return dialog
        }
    }

    private var versionName: String = ""
    private var changes: String = ""
    private var force: Boolean = false
    override var showCancelIcon: Boolean = false
    override val titleRes: Int
        get() = R.string.new_version


    override val actionType: BaseDialogAction
        get() = BaseDialogAction.HIDE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(force.not())
        arguments?.apply {
            // The null-safe reads keep the empty-string defaults when a key is missing, so
            // formatting and HTML rendering never get null.
            getString("version")?.apply {
                versionName = this
            }
            getString("changes")?.apply {
                changes = this
            }
            // A missing flag counts as a non-forced update.
            force = getBoolean("force", false)
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // This runs after onCreate has read the flag, so a forced update cannot be dismissed by
        // the back button or a tap outside.
        setCancelable(force.not())
        // The version name fills a placeholder in the string resource. For example, with a name of
        // 2.1 the %s in the resource becomes 2.1.
        rootView.findViewById<EsTextView>(R.id.txtVersion).text = getString(R.string.new_version_published).format(versionName)
        // The changes arrive as HTML markup and are rendered as formatted text, not shown raw.
        rootView.findViewById<EsTextView>(R.id.txtChangesList).setHtmlText(changes)
        rootView.findViewById<EsButton>(R.id.btnDownload).setOnClickListener {
            // Download: the app's page in the store, where the new version is installed.
            try {
                // The package name comes from the running context, not a fixed id, so the link
                // always points to this build's own listing.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles the store link, so the store's web page is opened,
                // as VoteDialog does.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://cafebazaar.ir/app/" + requireContext().packageName)))
            }
        }
    }
}
