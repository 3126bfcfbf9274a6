/*
 * Drives the sign-up dialog. The register button checks the agreement box, non-empty fields and
 * the username format before asking LoginVM to register, and the Google button runs a Google
 * sign-in whose ID token goes to loginViaGoogle. Results come back through the LiveData observers
 * wired in onCreateView. A registration with a non-zero mobile opens ConfirmPhoneNumberDialog;
 * otherwise, and after confirmation, the flow either fetches a coupon (when the active-coupon
 * check found one) or hands the username and typed password to LoginDialog. The fields
 * hasActiveCoupon, newUsername and newUserId carry state between these callbacks.
 */
package ir.zentevia.app.view.authentication

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import ir.zentevia.app.R
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.response.BodyRegister
import ir.zentevia.app.model.response.ResponseStatus
import ir.zentevia.app.model.response.ResponseWrapper
import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.repository.LoginRepo
import ir.zentevia.app.utility.extension.addEvent
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.global.DeviceUtility
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.AccountInfoVM
import ir.zentevia.app.viewModel.LoginVM
import ir.zentevia.app.viewModelFactory.AccountInfoVMFactory
import ir.zentevia.app.viewModelFactory.LoginVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsCheckBox
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.util.isEmail
import ir.zentevia.esamviewslibrary.util.isNumericOnly

class RegisterDialog : BaseDialog(), ConfirmPhoneNumberDialog.IConfirmPhoneNumber, CouponDialog.ICouponDialog {
    internal lateinit var edtUsername: EsEditText
    internal lateinit var edtPassword: EsEditText
    private lateinit var btnRegister: EsButton
    /**
     * Scoped to this dialog, while accountIfoVM is created with the host activity as owner, so the
     * activity and its other fragments share that AccountInfoVM instance.
     */
    internal lateinit var viewModel: LoginVM
    internal lateinit var accountIfoVM: AccountInfoVM
    /**
     * Read from the "open_from_login" argument in onCreate and stays false when the key is absent.
     */
    private var openFromLoginPage: Boolean = false
    /**
     * Set only by the checkForActiveCoupon observer; it decides whether a successful registration,
     * phone confirmation or login fetches a coupon before moving on.
     */
    private var hasActiveCoupon: Boolean = false
    /**
     * Empty until registration or phone confirmation succeeds; once set, the coupon paths continue
     * to LoginDialog instead of just dismissing.
     */
    private var newUsername: String = ""
    /**
     * Stored from the register response so the coupon can be fetched later, including after phone
     * confirmation.
     */
    private var newUserId: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey("open_from_login"))
                openFromLoginPage = it.getBoolean("open_from_login")
        }

        viewModel = ViewModelProvider(
                this,
                LoginVMFactory(
                    LoginRepo(),
                    AccountInfoRepo()
                )
            )
            .get(LoginVM::class.java)

        //Google Login
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build()
        // Signing out right after creating the client clears any account it remembers, so the next
        // sign-in starts fresh.
        googleSignInClient = GoogleSignIn.getClient(context!!, gso)
        googleSignInClient.signOut()

        // When activity is null this block is skipped and accountIfoVM stays unset.
        activity?.run {
            accountIfoVM =
                ViewModelProvider(
                        this,
                        AccountInfoVMFactory(
                            AccountInfoRepo(),
                            application
                        )
                    )
                    .get(AccountInfoVM::class.java)
        }
    }

    /**
     * Built and signed out in onCreate; its signInIntent is started by the Google button.
     */
    internal lateinit var googleSignInClient: GoogleSignInClient

    override val layout: Int
        get() = R.layout.dialog_register

    override val title: String get() = getString(R.string.registration)

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)

        btnRegister = rootView.findViewById(R.id.btnRegister)
        edtUsername = rootView.findViewById(R.id.edtUsername)
        edtPassword = rootView.findViewById(R.id.edtPassword)


        btnRegister.setOnClickListener {

            // The checks run in order: agreement, empty fields, then format, and the first failure
            // shows a toast and ends the click.
            if (!rootView.findViewById<EsCheckBox>(R.id.chkAgreement).isChecked) {
                showToast(R.string.accept_agreement)
                return@setOnClickListener
            }

            if (rootView.findViewById<EsEditText>(R.id.edtUsername).isEmpty() ||
                rootView.findViewById<EsEditText>(R.id.edtPassword).isEmpty()
            ) {
                showToast(R.string.err_enter_user_name_or_password)
                return@setOnClickListener
            }

            val username = edtUsername.readText()
            val password = edtPassword.readText()

            if (!username.isNumericOnly() && !username.isEmail()) {
                showToast(R.string.err_invalid_phone_email_format)
                return@setOnClickListener
            }

            // The device's Android id is sent with the credentials; the result arrives in
            // observeRegister.
            viewModel.register(
                BodyRegister(
                    username,
                    password,
                    DeviceUtility.getAndroidId(requireContext())
                )
            )
        }

        rootView.findViewById<EsButton>(R.id.btnGoogleLogin).setOnClickListener {
            // Request code 2000 must match the check in onActivityResult, or the sign-in result is
            // ignored.
            startActivityForResult(googleSignInClient.signInIntent, 2000)
        }

        observeCoupon()
        observeRegister()
        observeLogin()

        viewModel.checkForActiveCoupon()
    }

    private fun observeCoupon() {
        viewModel.checkForActiveCoupon.observeResponse(
            this, false, {}, {}, handleOnSuccess = {
                if (it.data?.replace(" ", "").isNotNullOrEmpty()) {
                    hasActiveCoupon = true
                    view!!.findViewById<LinearLayout>(R.id.lneCoupon).visibility =
                        View.VISIBLE
                    view!!.findViewById<EsTextView>(R.id.txtCoupon).text = it.data
                } else {
                    view!!.findViewById<LinearLayout>(R.id.lneCoupon).visibility = View.GONE
                }
            }
        )

        // On success shows CouponDialog and tells it whether a login follows; on error it goes
        // straight to LoginDialog when a new username exists, otherwise it dismisses.
        viewModel.getCoupon.observeResponse(
            this,
            false,
            handleOnSuccess = {
                val it = it.data!!
                CouponDialog.newInstance(
                    code = it.code,
                    description = it.description,
                    remainTime = it.remainTime,
                    hasNextDialog = newUsername.isNotEmpty()
                ).show(this)
            }, handleOnError = {
                if (newUsername.isNotEmpty())
                    openLoginDialog(newUsername)
                else
                    dismiss()
            }
        )
    }

    private fun observeRegister() {
        // newUserId is stored before branching so both the direct path and the later
        // phone-confirmation path can fetch the coupon with it.
        viewModel.register.observeResponse(this, false, handleOnSuccess = {
            newUserId = it.userId

            if (it.mobile == 0L) {
                newUsername = it.username

                if (hasActiveCoupon)
                    viewModel.getCoupon(newUserId)
                else
                    openLoginDialog(it.email)

                addEvent("register")
            } else
                ConfirmPhoneNumberDialog().apply {
                    arguments = Bundle().apply {
                        putLong("phone_number", it.mobile)
                        putLong("user_id", it.userId)
                    }
                    show(this@RegisterDialog)
                }
        })
    }

    /**
     * Mirrors the mobile == 0L branch of observeRegister, using the confirmed phone number both as
     * newUsername and as the login username.
     */
    override fun onSuccessConfirmPhoneNumber(phoneNumber: String) {
        newUsername = phoneNumber

        if (hasActiveCoupon)
            viewModel.getCoupon(newUserId)
        else
            openLoginDialog(phoneNumber)

        addEvent("register", "ietnk")
    }

    /**
     * Prefills LoginDialog with the given username and the password still typed in edtPassword,
     * then dismisses this dialog; nothing happens when fragmentManager is null.
     */
    private fun openLoginDialog(username: String?) {
        //open login form
        fragmentManager?.run {
            LoginDialog().apply {
                arguments = Bundle().apply {
                    putString("username", username)
                    putString("password", this@RegisterDialog.edtPassword.stringText)
                }
                show(this@run, LoginDialog::class.java.simpleName)
                this@RegisterDialog.dismiss()
            }
        }
    }

    private fun observeLogin() {
        viewModel.login
            .observeResponse(
                this,
                false,
                handleOnSuccess = RegisterDialogObserveLoginClosure(this)
            )

        // Observing with viewLifecycleOwner ties this observer to the dialog's view rather than to
        // the fragment.
        viewModel.userInfo.observe(viewLifecycleOwner, Observer<ResponseWrapper<UserInfoWrapper>> { wrapper ->
            when (wrapper.status) {
                ResponseStatus.LOADING -> showLoading(true)
                ResponseStatus.SUCCESS -> {
                    showLoading(false)

                    val userInfo = wrapper.apiResponse!!

                    // Only the AUTHENTICATED state acts; any other state leaves the dialog open
                    // with loading hidden.
                    if (userInfo.authenticationState == UserInfoWrapper.AuthenticationState.AUTHENTICATED) {
                        if (hasActiveCoupon)
                            // After login the coupon is fetched with the uid from user info rather
                            // than with newUserId.
                            viewModel.getCoupon(userInfo.userInfo!!.userUid)
                        else
                            this@RegisterDialog.dismiss()
                    }
                }
                ResponseStatus.ERROR -> {
                    showLoading(false)
                    showToast(wrapper.error!!.message!!)
                }
            }
        })
    }

    /**
     * Closing CouponDialog with the code applied continues to LoginDialog with newUsername;
     * otherwise this dialog just closes.
     */
    override fun onCloseDiscountDialog(itApplied: Boolean) {
        if (itApplied)
            openLoginDialog(newUsername)
        else
            dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Sign-ins with a result other than RESULT_OK, and other request codes, are ignored
        // without a message.
        if (resultCode == RESULT_OK && requestCode == 2000) {
            val result = GoogleSignIn.getSignedInAccountFromIntent(data)

            loginByGoogle(result)
        }
    }

    private fun loginByGoogle(task: Task<GoogleSignInAccount>) {
        val account: GoogleSignInAccount?

        try {
            // getResult rethrows a sign-in failure as ApiException, which turns into the generic
            // error toast.
            account = task.getResult(ApiException::class.java)
            // The ID token is present because requestIdToken was set on the sign-in options in
            // onCreate.
            viewModel.loginViaGoogle(account!!.idToken!!, "Android")
        } catch (e: ApiException) {
            showToast(R.string.error_an_error_occur_try_again)
        }
    }
}
