/*
 * Collects a username and asks the activity-scoped AuthViewModel to start password recovery, then
 * reacts to the outcome. A positive click checks the field and calls forgotPassword. The observer
 * registered when the view is built receives the result. It then either shows an alert saying a
 * link was emailed or opens RecoverPasswordDialog for the returned user id.
 */
package ir.zentevia.presentation.user.auth

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class ForgotPasswordDialog : BaseDialog(R.layout.dialog_forgot_password) {

    private val authViewModel : AuthViewModel by activityViewModels()
    private lateinit var edtUsername: EsEditText
    override val titleRes: Int = R.string.forgot_password
    override val positiveButtonTitle: Int
        get() = positiveButtonRes

    private val positiveButtonRes: Int = R.string.send

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtUsername = rootView.findViewById(R.id.edtUsername)

        // The observer is tied to this dialog's lifecycle even though the view model belongs to
        // the activity. sentEmail picks the email alert; otherwise the returned userId drives
        // in-app recovery through RecoverPasswordDialog.
        authViewModel.forgotPassword.observeResult(this, onSuccess = {
            if (it.sentEmail) {
                AlertDialog.Builder()
                    .setTitle(getString(R.string.change_password))
                    .setMessage(getString(R.string.change_password_link_sent_to_your_email))
                    .setActionType(BaseDialog.BaseDialogAction.ONLY_POSITIVE)
                    .setPositiveButton(R.string.ok, AlertDialogListeners.PositiveButtonListener)
                    .setOnDismissListener(DismissListener(this))
                    .build().show(this)
            } else {
                val dialog = RecoverPasswordDialog.newInstance(it.userId)
                dialog.onPasswordChangesListener = PasswordChangesListener(this)
                dialog.show(this)
            }
        })
    }

    override fun onPositiveActionClick() {
        // The base handling runs first, so it happens even when the empty-field check below stops
        // the request.
        super.onPositiveActionClick()
        if (edtUsername.isEmpty()) {
            showToast(getString(R.string.enter_username_pass_phone_error))
            return
        }
        authViewModel.forgotPassword(AuthModel.BodyForgotPassword(edtUsername.stringText))
    }
}
