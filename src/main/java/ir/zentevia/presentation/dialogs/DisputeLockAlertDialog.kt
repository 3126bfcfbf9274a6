/*
 * Shows a dispute notice that the user can't cancel, with three ways out: view the dispute, call
 * support or log out. The view and logout actions are callbacks that the caller assigns. Calling
 * support dials the number stored in resources.
 */
package ir.zentevia.presentation.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.core.extensions.openDial
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.dialog.BaseDialog

class DisputeLockAlertDialog  : BaseDialog(R.layout.dialog_dispute_lock_alert) {

    private var onShowDisputeClickListener: (() -> Unit)? = null
    var onShowDisputeClick: (() -> Unit)?
        get() = onShowDisputeClickListener
        set(value) { onShowDisputeClickListener = value }

    private var onLogoutClickListener: ((dialog: DisputeLockAlertDialog) -> Unit)? = null
    var onLogoutClick: ((dialog: DisputeLockAlertDialog) -> Unit)?
        get() = onLogoutClickListener
        set(value) { onLogoutClickListener = value }

    override var showCancelIcon: Boolean = false

    override val titleRes: Int = R.string.dispute

    override val actionType: BaseDialogAction = BaseDialogAction.HIDE

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // With isCancelable false and showCancelIcon false, only these buttons lead out. A button
        // whose callback is unset does nothing, since each callback is invoked with ?.
        isCancelable = false
        rootView.findViewById<EsButton>(R.id.btnShowDispute).setOnClickListener { onShowDisputeClick?.invoke() }
        rootView.findViewById<EsButton>(R.id.btnCallSupport).setOnClickListener { openDial(getString(R.string.supportPhoneNumber)) }
        // Logout passes this dialog so the caller can dismiss it.
        rootView.findViewById<EsButton>(R.id.btnLogout).setOnClickListener { onLogoutClick?.invoke(this) }
    }
}
