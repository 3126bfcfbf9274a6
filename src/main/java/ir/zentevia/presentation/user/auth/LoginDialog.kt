/*
 * Logs a user in with a username, email or phone number plus a password. onAttach takes its
 * listener from the parent fragment or, when there is none, from the host activity. onCreate reads
 * optional credentials from the arguments, and onCreateView fills them in and logs in at once when
 * both are present. onCreateView also wires the login, register and forgot-password controls.
 * attemptLogin works out which kind of identifier was typed and adds the device's Android ID
 * before calling the shared AuthViewModel. Observers registered here handle the login,
 * token-saving and user-info results.
 */
package ir.zentevia.presentation.user.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.utility.TextUtility
import unnamed.LoginErrorListener
import unnamed.LoginSuccessListener
import unnamed.SavePrivateFbNotificationTokenSuccessListener
import unnamed.UserInfoErrorListener
import unnamed.UserInfoSuccessListener

class LoginDialog : BaseDialog(R.layout.dialog_login) {

    val authViewModel: AuthViewModel by activityViewModels()
    override val titleRes: Int = R.string.login
    private var username = ""
    private var password = ""

    override val actionType: BaseDialog.BaseDialogAction = BaseDialog.BaseDialogAction.HIDE

    var action: (() -> Unit)? = null

    /**
     * Holds initialValue until setAction stores the caller's value together with the callback.
     */
    private var actionValidationType: Int = initialValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both keys must be present before either is read. A null value falls back to an empty
            // string, which the isNotNullOrEmpty checks in onCreateView treat as no credentials.
            if (it.containsKey(ARG_USERNAME) && it.containsKey(ARG_PASSWORD)) {
                username = it.getString(ARG_USERNAME) ?: ""
                password = it.getString(ARG_PASSWORD) ?: ""
            }
        }
    }

    companion object {
        private const val ARG_USERNAME = "username"
        private const val ARG_PASSWORD = "password"
        private const val initialValue = -100
    }

    var loginListener: ILoginDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null parent means the dialog hangs directly off the activity, so the context is
        // checked instead. With a parent fragment, only the parent is checked, even if the
        // activity also implements ILoginDialog. If neither implements it, loginListener stays
        // null.
        parentFragment.let { parent ->
            if (parent == null) {
                if (context is ILoginDialog) {
                    loginListener = context
                }
            } else {
                if (parent is ILoginDialog) {
                    loginListener = parent
                }
            }
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsEditText>(R.id.edtUsername).requestFocus()

        if (username.isNotNullOrEmpty() && password.isNotNullOrEmpty()) {
            rootView.findViewById<EsEditText>(R.id.edtUsername).setText(username)
            rootView.findViewById<EsEditText>(R.id.edtPassword).setText(password)
        }
        rootView.findViewById<EsButton>(R.id.btnLogin).setOnClickListener {
            // If either field is empty, the click does nothing and shows no message.
            if (!rootView.findViewById<EsEditText>(R.id.edtUsername)
                    .isEmpty() && !rootView.findViewById<EsEditText>(R.id.edtPassword)
                    .isEmpty()
            ) {
                attemptLogin(rootView.findViewById<EsEditText>(R.id.edtUsername).stringText, rootView.findViewById<EsEditText>(R.id.edtPassword).stringText)

            }
        }
        rootView.findViewById<EsTextView>(R.id.txtRegister).setOnClickListener {
            dismiss()
            navigateTo(RegisterDialog())
        }
        rootView.findViewById<EsTextView>(R.id.txtForgotPassword).setOnClickListener {
            // Opened on top of this dialog, which stays open underneath.
            ForgotPasswordDialog().show(this)
        }
        // Credentials passed in the arguments log in right away
        if (username.isNotNullOrEmpty() && password.isNotNullOrEmpty()) {
            attemptLogin(username, password)
        }
        authViewModel.login.observeResult(
            this,
            onSuccess = LoginSuccessListener(this),
            onError = LoginErrorListener(this)
        )
        authViewModel.savePrivateFbNotificationToken.observeResult(
            this,
            onSuccess = SavePrivateFbNotificationTokenSuccessListener(this)
        )
        authViewModel.userInfo.observeResult(
            this,
            onSuccess = UserInfoSuccessListener(this),
            onError = UserInfoErrorListener(this)
        )
    }

    fun attemptLogin(username: String, password: String) {
        // Branches are tried in order, and the first match wins. Input accepted by both the email
        // and the phone check is sent as email, and anything that passes neither is sent as a
        // plain username. grantType is "password" in every branch.
        val bodyLogin: AuthModel.BodyLoginValidation = when {
            TextUtility.isValidEmail(username) -> AuthModel.BodyLoginValidation(
                email = username,
                password = password,
                grantType = "password",
            )

            TextUtility.isValidPhoneNumber(username) -> AuthModel.BodyLoginValidation(
                phoneNumber = username,
                password = password,
                grantType = "password",
            )

            else -> AuthModel.BodyLoginValidation(
                username = username,
                password = password,
                grantType = "password",
            )
        }
        // Set after the when, so all three body kinds carry the device ID. requireContext throws
        // if the dialog is not attached when this runs.
        bodyLogin.serialNumber = DeviceUtility.getAndroidId(requireContext())
        authViewModel.login(bodyLogin)
    }

    fun setAction(action: () -> Unit, actionValidationType: Int) {
        this.action = action
        this.actionValidationType = actionValidationType
    }

    interface ILoginDialog {
        fun onLoginSuccess()
    }
}
