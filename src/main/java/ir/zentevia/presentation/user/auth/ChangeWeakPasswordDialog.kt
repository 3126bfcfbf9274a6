/*
 * Collects a verification code and a new password entered twice, checks them locally and sends
 * them to AuthViewModel.changeWeakPassword. The message text and the account identifier travel in
 * the arguments Bundle that newInstance writes and onCreate reads back. onCreateView starts
 * observing the shared result, so the dialog toasts success and dismisses itself when the answer
 * arrives. The positive button is the only action, and it triggers both validation and the
 * request.
 */
package ir.zentevia.presentation.user.auth

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import com.chaos.view.PinView
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.formEditText.FormEditTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.TextUtility

class ChangeWeakPasswordDialog : BaseDialog(R.layout.dialog_change_weak_password) {

    /**
     * activityViewModels returns the same AuthViewModel instance that the host activity and its
     * other fragments use, so the holder observed here is the shared changeWeakPassword result.
     */
    private val viewModel by activityViewModels<AuthViewModel>()
    private var message: String = ""
    private var username: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The message travels under the key "postPrice", which must match the key newInstance
            // writes; both fields fall back to an empty string when absent.
            message = it.getString("postPrice", "")
            username = it.getString("username", "")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsTextView>(R.id.txtMessage).text = message

        viewModel.changeWeakPassword.observeResult(this) {
            showToast(R.string.success_password_change)
            dismiss()
        }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()

        val pin = requireView().findViewById<PinView>(R.id.pinView).text.toString()
        val pass = requireView().findViewById<FormEditTextView>(R.id.fePassword).value
        val repeatPass = requireView().findViewById<FormEditTextView>(R.id.feRePassword).value


        // Checks run in order and stop at the first failure with a toast. A code shorter than 5
        // characters, for example "1234", gets add_validation_code. Then come empty passwords,
        // then a mismatch, and last a password shorter than 6 characters.
        if (pin.isNotEmpty() && pin.length >= 5) {
            if (pass.isNullOrEmpty() || repeatPass.isNullOrEmpty()) {
                showToast(R.string.enter_new_password)
                return
            } else if (pass != repeatPass) {
                showToast(R.string.err_new_pass_and_re_new_pass_not_match)
                return
            } else if (pass.length < 6) {
                showToast(R.string.enter_password_length)
                return
            }


            viewModel.changeWeakPassword(
                AuthModel.BodyWeakPassword(
                    pin,
                    pass,
                    phoneNumber = if (TextUtility.isValidPhoneNumber(username)) this.username else "",
                    email = if (TextUtility.isValidEmail(username)) this.username else "",
                    username = if (TextUtility.isValidEmail(username).not()
                        && TextUtility.isValidPhoneNumber(username).not()
                    ) this.username else ""
                )
            )

        } else {
            showToast(R.string.add_validation_code)
            return
        }
    }

    override val actionType: BaseDialog.BaseDialogAction = BaseDialog.BaseDialogAction.ONLY_POSITIVE

    @StringRes
    override val positiveButtonTitle: Int = R.string.register

    @StringRes
    override val titleRes: Int = R.string.change_password

    companion object {
        fun newInstance(message: String, username: String): ChangeWeakPasswordDialog {
            val changeWeakPasswordDialog = ChangeWeakPasswordDialog()
            val bundle = Bundle()
            bundle.putString("postPrice", message)
            bundle.putString("username", username)
            changeWeakPasswordDialog.arguments = bundle
            return changeWeakPasswordDialog
        }
    }
}
