/*
 * Shows a dialog where a user enters a PIN and a new password twice, then sends them with the user
 * ID to a view model that runs the password recovery. The user ID arrives through the fragment
 * arguments set by newInstance and is read in onCreate, where the view model is also built.
 * onCreateView binds the fields and subscribes to the result, and the positive button checks the
 * input before sending the request. On success a toast is shown and the optional listener is
 * notified.
 */
package ir.zentevia.app.view.authentication

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.RecoveryPasswordBody
import ir.zentevia.app.repository.ForgotPasswordRepo
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.ForgotPasswordVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class RecoverPasswordDialog : BaseDialog() {
    companion object {
        fun newInstance(userId: Long): RecoverPasswordDialog {
            val dialog = RecoverPasswordDialog()
            val b = Bundle()
            // This key must match the one read in onCreate; if the argument is missing, userId
            // stays 0.
            b.putLong("user_id", userId)
            dialog.arguments = b
            return dialog
        }
    }

    override val title: String
        get() = getString(R.string.change_password)

    private var userId: Long = 0
    /**
     * Set by the caller; invoked only after the recovery request succeeds.
     */
    var onPasswordChangesListener: (() -> Unit)? = null

    private lateinit var viewModel: ForgotPasswordVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            userId = bundle.getLong("user_id", 0)
        }
        // Scoped to this dialog; BulkVMFactory receives the view model class and a new
        // ForgotPasswordRepo.
        viewModel = ViewModelProvider(this, BulkVMFactory(ForgotPasswordVM::class.java, ForgotPasswordRepo()))
            .get(ForgotPasswordVM::class.java)
    }

    private lateinit var edtPass: EsEditText
    private lateinit var edtRePass: EsEditText
    private lateinit var pinView: PinView
    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        setActionType(BaseDialogAction.ONLY_POSITIVE)

        edtPass = rootView.findViewById(R.id.edtPass)
        edtRePass = rootView.findViewById(R.id.edtRePass)
        pinView = rootView.findViewById(R.id.pinView)

        viewModel.recoveryPassword.observeResponse(this, false) {
            showToast(R.string.success_password_change)
            onPasswordChangesListener?.invoke()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // The empty check runs first, so the mismatch message appears only when both fields are
        // filled.
        if (edtPass.isEmpty() || edtRePass.isEmpty()) {
            showToast(R.string.err_enter_new_pass_re_new_pass)
            return
        }
        if (edtPass.stringText != edtRePass.stringText) {
            showToast(R.string.err_new_pass_re_new_pass_not_match)
            return
        }
        viewModel.recoveryPassword(
            RecoveryPasswordBody(
                userId, pinView.text.toString(),
                edtPass.stringText
            )
        )
    }

    override val layout: Int get() = R.layout.dialog_recover_password

    override val positiveButtonTitle: Int get() = R.string.change_password

}
