/*
 * Three small callbacks for the forgot-password flow: one closes an alert whatever button index it
 * gets, and two close the forgot-password dialog itself when their event fires.
 */
package ir.zentevia.presentation.user.auth

import ir.zentevia.views.dialog.AlertDialog

// ForgotPasswordDialog's lost lambdas, referenced unqualified from this package; written from
// their call sites.

object AlertDialogListeners {
    /** The alert's OK closes it. */
    val PositiveButtonListener: (Int, AlertDialog) -> Unit = { _, alert -> alert.dismiss() }
}

/** The e-mail link was sent: closing the alert closes the forgot-password dialog too. */
class DismissListener(private val dialog: ForgotPasswordDialog) : () -> Unit {
    /**
     * Holds only the dialog, since closing it is the whole reaction.
     */
    override fun invoke() = dialog.dismiss()
}

/** The password was changed in RecoverPasswordDialog: the forgot-password dialog closes. */
class PasswordChangesListener(private val dialog: ForgotPasswordDialog) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
