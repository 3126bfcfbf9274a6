/*
 * Tells the user a new app version exists, showing its name and an HTML list of changes, and opens
 * the Play Store page from the download button. newInstance packs the version name, changes text
 * and force flag into the fragment arguments, onCreate reads them back, and onCreateView fills the
 * views from those fields.
 */
package ir.zentevia.app.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.app.R
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView

class VersionAlertDialog : BaseDialog() {

    override val title: String get() = getString(R.string.new_version)
    override val layout: Int get() = R.layout.dialog_version_alert
    /**
     * The close icon is hidden, so leaving is only possible through cancelling when allowed.
     */
    override var showCancelIcon: Boolean = false
    private var versionName = ""
    private var changes = ""
    private var isForce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = !isForce
        // Keys missing from the arguments leave versionName and changes as empty strings and
        // isForce as false.
        arguments?.let {
            it.getString(VERSION)?.let { versionName = it }
            it.getString(CHANGES)?.let { changes = it }
            isForce = it.getBoolean(FORCE, false)
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)
        // Set again here because onCreate has read the FORCE argument by now, so a forced update
        // stops back presses and outside touches from closing the dialog.
        isCancelable = !isForce
        rootView.findViewById<EsTextView>(R.id.txtVersion).text =
                String.format(getString(R.string.new_version_published), versionName)
        // The changes text is passed through setHtmlText, so markup in it is rendered rather than
        // shown raw.
        rootView.findViewById<EsTextView>(R.id.txtChangesList).setHtmlText(changes)

        rootView.findViewById<EsButton>(R.id.btnDownload).setOnClickListener {
            // startActivity is skipped when the fragment has no activity, as a detached fragment
            // cannot launch it.
            if (activity != null)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ir.zentevia.app")))
        }

    }

    companion object {
        private const val VERSION = "version"
        private const val CHANGES = "changes"
        private const val FORCE = "force"
        /**
         * Values go through arguments instead of fields so the dialog can be rebuilt with them
         * after the fragment is recreated.
         */
        fun newInstance(versionName: String, changes: String, force: Boolean): VersionAlertDialog {
            return VersionAlertDialog().apply {
                arguments = Bundle().apply {
                    putString(VERSION, versionName)
                    putString(CHANGES, changes)
                    putBoolean(FORCE, force)
                }
            }
        }
    }
}
