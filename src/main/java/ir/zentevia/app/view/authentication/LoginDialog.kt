/*
 * Shows a login dialog that signs a user in either with typed credentials or with a Google ID
 * token, and reacts to the server's answer. Typed credentials go through doLogin into LoginVM.
 * Google sign-in is started as an activity with request code 2000 and comes back through
 * onActivityResult into loginByGoogle. Failed login calls are routed by error code to support,
 * weak-password or error dialogs, while the userInfo LiveData decides success. On an authenticated
 * result the optional action runs if its validation type allows it, then the listener found in
 * onAttach is told and the dialog closes.
 */
package ir.zentevia.app.view.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import ir.zentevia.app.R
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.body.LoginValidationBody
import ir.zentevia.app.model.response.ResponseStatus
import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.repository.LoginRepo
import ir.zentevia.app.utility.extension.addEvent
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.global.DeviceUtility
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.CallSupportDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.viewModel.AccountInfoVM
import ir.zentevia.app.viewModel.LoginVM
import ir.zentevia.app.viewModelFactory.AccountInfoVMFactory
import ir.zentevia.app.viewModelFactory.LoginVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.util.isEmailAddress
import ir.zentevia.esamviewslibrary.util.isMobileNumber

class LoginDialog : BaseDialog() {

    /**
     * Prefilled credentials from the arguments; both must be non-empty for the fields to be filled
     * and for a login to start automatically at the end of onCreateView.
     */
    private var username = ""
    private var password = ""
    /**
     * Optional callback run after an authenticated login and gated by actionValidationType, whose
     * default of -100 matches none of 2, 3 or 4 and so adds no check.
     */
    internal var action: (() -> Unit)? = null
    internal var listener: ILoginDialog? = null

    // 2= Complete Info, 3= Address, 4= Complete or Address
    internal var actionValidationType = -100

    private lateinit var viewModel: LoginVM
    /**
     * Scoped to the activity rather than to this dialog, so the same instance is shared with other
     * components that use the activity as owner; it stays uninitialized if no activity is attached
     * during onCreate.
     */
    internal lateinit var accountIfoVM: AccountInfoVM

    internal lateinit var googleSignInClient: GoogleSignInClient

    private lateinit var btnLogin: EsButton
    internal lateinit var edtUsername: EsEditText
    internal lateinit var edtPassword: EsEditText

    override val layout: Int get() = R.layout.dialog_login

    override val title: String get() {
        return getString(R.string.login_to_account)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Matches the request code used when starting the Google sign-in intent; any result other
        // than RESULT_OK, including a cancelled sign-in, only shows a toast.
        if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK) {
                val accountTask =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                loginByGoogle(accountTask)
            } else {
                showToast(R.string.error_an_error_occur_try_again)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment takes priority: when one exists, only it can become the listener, even
        // if the hosting activity implements ILoginDialog; otherwise the context is checked.
        val _parentFragment = parentFragment

        if (_parentFragment == null) {
            if (context is ILoginDialog) {
                listener = context
            }
        } else {
            if (_parentFragment is ILoginDialog) {
                listener = _parentFragment
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both keys must be present; a key present with a null value would make the !! throw.
        arguments?.let { bundle ->
            if (bundle.containsKey("username") && bundle.containsKey("password")) {
                username = bundle.getString("username")!!
                password = bundle.getString("password")!!
            }
        }


        val signOnOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(context!!, signOnOptions)
        // Clears any account cached by this client, so each dialog starts Google sign-in without a
        // previously signed-in account.
        googleSignInClient.signOut()

        viewModel = ViewModelProvider(this, LoginVMFactory(LoginRepo(), AccountInfoRepo())).get(LoginVM::class.java)

        activity?.let { act ->
            accountIfoVM =
                ViewModelProvider(act, AccountInfoVMFactory(AccountInfoRepo(), act.application)).get(
                    AccountInfoVM::class.java
                )
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)

        btnLogin = rootView.findViewById(R.id.btnLogin)
        edtUsername = rootView.findViewById(R.id.edtUsername)
        edtPassword = rootView.findViewById(R.id.edtPassword)

        edtUsername.requestFocus()

        if (username.isNotEmpty() && password.isNotEmpty()) {
            edtUsername.setText(username)
            edtPassword.setText(password)
        }

        btnLogin.setOnClickListener {
            val tmpUsername = edtUsername.text.toString()
            val tmpPassword = edtPassword.text.toString()

            // Empty fields are rejected before any request is sent; input is not trimmed, so
            // whitespace-only text passes.
            if (tmpUsername.isEmpty()) {
                showToast(R.string.err_empty_username_email)
                return@setOnClickListener
            }

            if (tmpPassword.isEmpty()) {
                showToast(R.string.err_empty_password)
                return@setOnClickListener
            }
            doLogin(tmpUsername, tmpPassword)
        }

        val txtRegister = rootView.findViewById<EsTextView>(R.id.txtRegister)
        txtRegister.setOnClickListener {
            // Opens the register dialog and closes this one only when a fragment manager is
            // available; otherwise the tap does nothing.
            fragmentManager?.let {
                RegisterDialog().show(it, RegisterDialog::class.java.simpleName)
                dismiss()
            }
        }

        rootView.findViewById<EsButton>(R.id.btnGoogleLogin).setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, 2000)
        }

        rootView.findViewById<EsTextView>(R.id.txtForgotPassword).setOnClickListener {
            ForgotPasswordDialog().show(this)
        }

        rootView.findViewById<EsTextView>(R.id.txtNoActivationCode).setOnClickListener {
            openURL("https://shop.example/activation")
        }

        // Error codes choose the reaction: 1022, 1025, 1027 and 1028 open the support dialog with
        // the server message, 1024 asks the user to change a weak password, 1029 shows a
        // one-button error dialog, and every other code is shown as a toast.
        viewModel.login.observeResponse(this, false, onError = {
            when (it.code) {
                1022,
                1025,
                1027, 1028,
                -> {
                    CallSupportDialog.newInstance(it.message!!).show(this)
                }
                1024 -> {
                    ConfirmDialog.newInstance(
                        getString(R.string.change_password),
                        getString(R.string.weak_pass_note), R.string.change_password,
                        actionType = BaseDialogAction.ONLY_POSITIVE
                    ).apply {
                        // Here it is still the login error, so the change-password dialog gets the
                        // server message plus the username currently in the field, which may
                        // differ from the one first submitted.
                        this.setOnYesClick { _, dialog ->
                            ChangeWeakPasswordDialog.newInstance(
                                it.message!!,
                                edtUsername.stringText
                            ).show(this@LoginDialog)
                            dialog.dismiss()
                        }
                    }.show(this)
                }
                1029 -> {
                    ConfirmDialog.newInstance(
                        getString(R.string.error),
                        it.message!!,
                        R.string.ok,
                        actionType = BaseDialogAction.ONLY_POSITIVE
                    ).apply {
                        this.setOnYesClick { _, dialog ->
                            dialog.dismiss()
                        }
                    }.show(this@LoginDialog)
                }
                else -> {
                    showToast(it.message!!)
                }
            }

        }, handler = LoginDialogOnCreateViewClosure7(this))

        // Success is decided here rather than in the login observer: only an AUTHENTICATED wrapper
        // closes the dialog, and any other state just hides the loading indicator and leaves the
        // dialog open.
        viewModel.userInfo.observe(viewLifecycleOwner, { response ->
            when (response.status) {
                ResponseStatus.LOADING -> {
                    showLoading(true)
                }
                ResponseStatus.SUCCESS -> {
                    showLoading(false)
                    val wrapper = response.apiResponse!!

                    if (wrapper.authenticationState == UserInfoWrapper.AuthenticationState.AUTHENTICATED) {
                        // Each type adds one check. For example, with type 4 the action runs if
                        // isUserInfoComplete() or hasAddress() is true, with type 3 only if
                        // hasAddress() is true, and with any other type only a non-null action is
                        // needed.
                        val canRunRunnable =
                            action != null
                                    && (actionValidationType != 2 || isUserInfoComplete())
                                    && (actionValidationType != 3 || hasAddress())
                                    && (actionValidationType != 4 || (isUserInfoComplete() || hasAddress()))

                        if (canRunRunnable) {
                            action?.invoke()
                        }

                        // The listener is told and the dialog is dismissed whether or not the
                        // action ran.
                        listener?.onLoginSuccess()
                        addEvent(
                            "login",
                            "arhjg"
                        )
                        dismiss()
                    }
                }
                ResponseStatus.ERROR -> {
                    showLoading(false)
                    // Errors of type 200 show a generic retry message instead of the error's own
                    // text.
                    if (response.error!!.type != 200) {
                        showToast(response.error.message!!)
                    } else {
                        showToast(getString(R.string.try_again))
                    }
                }
            }
        })

        // Auto-login starts only after both observers are registered, so its result is handled the
        // same way as a button press.
        if (username.isNotEmpty() && password.isNotEmpty()) {
            doLogin(username, password)
        }
    }

    private fun loginByGoogle(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, which is caught and shown as a
            // toast; a null account or ID token fails on the !! instead.
            val account = task.getResult(ApiException::class.java)
            val token = account!!.idToken
            viewModel.loginViaGoogle(token!!, "Android")

        } catch (e: ApiException) {
            showToast(R.string.error_an_error_occur_try_again)
        }
    }

    private fun doLogin(identifier: String, password: String) {
        // Mobile is tested before email, and anything matching neither is sent as a username. For
        // example, an identifier that passes isEmailAddress but not isMobileNumber fills only
        // emailAddress, leaving the other identity fields unset by this call.
        val body = when {
            identifier.isMobileNumber() -> {
                LoginValidationBody(
                    mobileNumber = identifier,
                    password = password
                )
            }
            identifier.isEmailAddress() -> {
                LoginValidationBody(
                    emailAddress = identifier,
                    password = password
                )
            }
            else -> {
                LoginValidationBody(
                    username = identifier,
                    password = password
                )
            }
        }

        // Every request carries the device's Android ID as its serial number, whichever identifier
        // field was filled.
        body.serialNumber = DeviceUtility.getAndroidId(context!!)
        viewModel.login(body)
    }

    /**
     * Sets the action and its validation type together; both are read only when an authenticated
     * userInfo result arrives.
     */
    fun setAction(action: (() -> Unit), actionValidationType: Int) {
        this.action = action
        this.actionValidationType = actionValidationType
    }

    /**
     * Implemented by the parent fragment or the activity to hear about a successful login;
     * onLoginSuccess is called after the optional action and before the dialog closes.
     */
    interface ILoginDialog {
        fun onLoginSuccess()
    }
}
