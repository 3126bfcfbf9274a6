/*
 * Starts password recovery from a username entered in the dialog, then hands off to the next step
 * based on the server's reply. onPositiveClick sends a ForgotPasswordBody through
 * ForgotPasswordVM, and onCreateView observes that view model's forgotPassword response. If the
 * reply says an email was sent, a one-button ConfirmDialog reports it, and closing that dialog
 * also closes this one. Otherwise, a RecoverPasswordDialog opens for the returned user id and
 * closes this dialog when its password-change listener fires.
 */
package ir.zentevia.app.view.authentication

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.ForgotPasswordBody
import ir.zentevia.app.repository.ForgotPasswordRepo
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.viewModel.ForgotPasswordVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class ForgotPasswordDialog : BaseDialog() {

    private lateinit var viewModel: ForgotPasswordVM
    private lateinit var edtUsername: EsEditText

    override val title: String get() = getString(R.string.forgot_password)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = BulkVMFactory(ForgotPasswordVM::class.java, ForgotPasswordRepo())
        viewModel = ViewModelProvider(this, factory).get(ForgotPasswordVM::class.java)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtUsername = rootView.findViewById(R.id.edtUsername)
        // The observer is registered in onCreateView, so it relies on the view model created in
        // onCreate. A null data payload is ignored, and this dialog stays open with nothing new
        // shown.
        viewModel.forgotPassword.observeResponse(this, false, onSuccess = {
            it.data?.let {
                if (it.sentEmail)
                    ConfirmDialog.newInstance(
                        getString(R.string.change_password),
                        getString(R.string.change_password_link_sent_to_your_email),
                        R.string.ok,
                        actionType = BaseDialogAction.ONLY_POSITIVE
                    ).apply {
                        setOnYesClick { _, dialog ->
                            dialog.dismiss()
                        }
                        show(this@ForgotPasswordDialog)
                        // The hook is attached after show. When the confirm dialog closes,
                        // including through its yes button, this dialog is dismissed too.
                        setOnDismiss { this@ForgotPasswordDialog.dismiss() }
                    }
                else
                    RecoverPasswordDialog.newInstance(it.userId).apply {
                        setOnPasswordChangesListener {
                            this@ForgotPasswordDialog.dismiss()
                        }
                    }.show(this@ForgotPasswordDialog)

            }
        })
    }

    override val layout: Int get() = R.layout.dialog_forgot_password

    override fun onPositiveClick() {
        super.onPositiveClick()

        // The result of edtUsername.c() decides whether the request is blocked with an error
        // toast; otherwise the field's text is sent unchanged.
        if (edtUsername.c())
            showToast(getString(R.string.enter_username_pass_phone_error))
        else
            viewModel.forgotPassword(ForgotPasswordBody(edtUsername.stringText))
    }

    override val positiveButtonTitle: Int get() = R.string.send
}
