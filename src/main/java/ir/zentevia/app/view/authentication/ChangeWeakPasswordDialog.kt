/*
 * Shows a dialog that makes the user replace a weak password. newInstance stores a message and a
 * username in the arguments, and onCreate reads them back and builds a LoginVM. onCreateView shows
 * the message and observes the change result, and the positive button checks the code and
 * passwords before sending them. The username's form decides which field of ChangeWeakPasswordBody
 * carries it. On success the dialog shows a toast and dismisses itself; a failed check only shows
 * a toast and leaves the dialog open.
 */
package ir.zentevia.app.view.authentication

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.chaos.view.PinView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.ChangeWeakPasswordBody
import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.repository.LoginRepo
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.customView.formEditText.FormEditTextView
import ir.zentevia.app.viewModel.LoginVM
import ir.zentevia.app.viewModelFactory.LoginVMFactory
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.utility.isCardNumber
import ir.zentevia.esamviewslibrary.utility.isPhoneNumber

class ChangeWeakPasswordDialog : BaseDialog() {

    /**
     * Both default to empty strings, so a missing bundle or key still leaves usable values for
     * onCreateView and onPositiveClick.
     */
    private var message = ""
    private var username = ""

    override val layout: Int get() {
        return R.layout.dialog_change_weak_password
    }

    override val title: String get() {
        return getString(R.string.change_password)
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    private lateinit var viewModel: LoginVM


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones newInstance writes; a mismatched key silently falls back
        // to "".
        arguments?.let {
            message = it.getString("postPrice", "")
            username = it.getString("username", "")
        }
        val factory = LoginVMFactory(
            LoginRepo(), AccountInfoRepo()
        )
        // Scoped to this dialog, the provider reuses an existing LoginVM for this owner and calls
        // the factory only when none exists yet.
        viewModel = ViewModelProvider(this, factory).get(LoginVM::class.java)


    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.ONLY_POSITIVE)
        rootView.findViewById<EsTextView>(R.id.txtMessage).text = message

        // Observation is tied to this dialog, and the success callback is the only path here that
        // closes it.
        viewModel.changeWeakPassword.observeResponse(this, false) {
            showToast(R.string.success_password_change)
            dismiss()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        val verificationCode = requireView().findViewById<PinView>(R.id.pinView).text.toString()
        val newPassword = requireView().findViewById<FormEditTextView>(R.id.fePassword).value
        val reNewPassword = requireView().findViewById<FormEditTextView>(R.id.feRePassword).value

        // Any code shorter than 5 characters is rejected, the empty one included; for example
        // "1234" shows the toast and returns.
        if (verificationCode.isEmpty() || verificationCode.length < 5) {
            showToast(R.string.add_validation_code)
            return
        }
        // The checks run in order and each failing one returns at once, so only the first problem
        // is reported. Past this check both passwords are smart-cast to non-null, which is what
        // allows .length below.
        if (newPassword.isNullOrEmpty() || reNewPassword.isNullOrEmpty()) {
            showToast(R.string.enter_new_password)
            return
        }
        if (newPassword != reNewPassword) {
            showToast(R.string.err_new_pass_and_re_new_pass_not_match)
            return
        }
        // Length is checked only after equality; for example "12345" entered twice passes the
        // match check and then gets this toast.
        if (newPassword.length < 6) {
            showToast(R.string.enter_password_length)
            return
        }
        // The phone test comes first, so a username that also fits the card-number form is still
        // sent as username. Anything that fits neither form is sent as email.
        val body = if (username.isPhoneNumber()) {
            ChangeWeakPasswordBody(
                verificationCode = verificationCode,
                newPassword = newPassword,
                username = username
            )
        } else if (username.isCardNumber()) {
            ChangeWeakPasswordBody(
                verificationCode = verificationCode,
                newPassword = newPassword,
                nationalId = username
            )
        } else {
            ChangeWeakPasswordBody(
                verificationCode = verificationCode,
                newPassword = newPassword,
                email = username
            )
        }
        // The result comes back through the changeWeakPassword observer registered in
        // onCreateView.
        viewModel.changeWeakPassword(body)
    }

    companion object {
        /**
         * Pairs with onCreate: the keys written here are the ones read back there.
         */
        fun newInstance(message: String, username: String): ChangeWeakPasswordDialog {
            val fragment = ChangeWeakPasswordDialog()
            val args = Bundle()
            args.putString("postPrice", message)
            args.putString("username", username)
            fragment.arguments = args
            return fragment
        }
    }
}
