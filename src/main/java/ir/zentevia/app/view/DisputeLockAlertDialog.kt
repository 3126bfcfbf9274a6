/*
 * A blocking alert for a dispute lock that hides the base dialog's own action buttons and cancel
 * icon. It also turns off cancelling, so the user proceeds only through its three buttons: view
 * the dispute, call support or log out. Each button runs its callback or starts the call.
 */
package ir.zentevia.app.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.call
import ir.zentevia.esamviewslibrary.EsButton

class DisputeLockAlertDialog : BaseDialog() {
    var onShowDisputeClick: (() -> Unit)? = null
    var onLogoutClick: ((currentDialog: DisputeLockAlertDialog) -> Unit)? = null

    override var showCancelIcon: Boolean = false

    override val layout: Int get() = R.layout.dialog_dispute_lock_alert

    override val title: String get() = getString(R.string.dispute)

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        actionType = BaseDialogAction.HIDE
        isCancelable = false
        rootView.findViewById<EsButton>(R.id.btnShowDispute).setOnClickListener { onShowDisputeClick?.invoke() }
        rootView.findViewById<EsButton>(R.id.btnCallSupport).setOnClickListener { call("02100000000") }
        // The dialog is handed to the logout callback so the caller can close it, since it cannot
        // be cancelled.
        rootView.findViewById<EsButton>(R.id.btnLogout).setOnClickListener { onLogoutClick?.invoke(this) }
    }
}
