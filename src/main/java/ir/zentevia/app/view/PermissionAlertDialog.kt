package ir.zentevia.app.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface

import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView

/**
 * Alert dialog that asks the user to grant a permission from the app settings
 */

class PermissionAlertDialog : BaseDialog() {

    /**
     * Invoked on every dismissal, whether through the settings button or any other way.
     */
    var closePermissionListener : (()->Unit)? = null

    /**
     * Formatted into R.string.permission_message. Stays empty when the argument is missing.
     */
    private var permissionTitle: String = ""

    companion object {
        /**
         * Create a new instance of the PermissionAlertDialog.
         *
         * @param permissionTitle The title of the permission request.
         * @return A new instance of the PermissionAlertDialog.
         */
        fun newInstance(permissionTitle: String): PermissionAlertDialog {
            return PermissionAlertDialog().apply {
                arguments = Bundle().apply {
                    putString("title", permissionTitle)
                }
            }
        }
    }

    /**
     * Get the title of the dialog.
     *
     * @return The title of the dialog.
     */
    override val title: String get() {
        return getString(R.string.permission)
    }

    /**
     * Get the identifier of the layout resource used to show the dialog.
     *
     * @return The identifier of the layout resource used to show the dialog.
     */
    override val layout: Int get() {
        return R.layout.dialog_permission_alert
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            permissionTitle = requireArguments().getString("title", "")
        }
    }

    /**
     * Get the title of the positive button.
     *
     * @return The title of the positive button.
     */
    override val positiveButtonTitle: Int get() {
        return R.string.open_app_setting
    }

    /**
     * Set up the view of the dialog.
     *
     * @param view The view of the dialog.
     * @param container The container view.
     * @param savedInstanceState The saved instance state.
     */
    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.ONLY_POSITIVE)
        // permission_message needs one string format specifier, which receives the title.
        view.findViewById<EsTextView>(R.id.txtNote).text =
            String.format(getString(R.string.permission_message), permissionTitle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closePermissionListener?.invoke()
    }

    /**
     * Called when the positive button is clicked.
     */
    override fun onPositiveClick() {
        super.onPositiveClick()
        // When detached, settings is not opened, but the dialog still dismisses.
        if (activity != null && context != null) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The "package" scheme with this app's package name opens this app's details page.
            intent.data = Uri.fromParts("package", activity!!.packageName, null)
            context!!.startActivity(intent)
        }
        // Dismissing triggers onDismiss, so closePermissionListener fires after the settings
        // screen is launched.
        this.dismiss()
    }
}
