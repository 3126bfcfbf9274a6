/*
 * Shows a registration form that accepts a username in email or phone-number form plus a password,
 * and sends it through AuthViewModel.register. When the view is created it registers separate
 * observer objects for coupon, register, login, token and user-info results, each given this
 * dialog, and then asks the view model whether an active coupon exists. As
 * ConfirmPhoneNumberDialog and CouponDialog callbacks, it continues after phone confirmation
 * either by fetching a coupon for registeredUserId or by opening LoginDialog with the confirmed
 * phone and the typed password. This class only reads registeredUserId and couponRequired, so they
 * must be set before onSuccessConfirmPhoneNumber runs.
 */
package ir.zentevia.presentation.user.auth

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.phoneNumber.ConfirmPhoneNumberDialog
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import unnamed.CouponActiveErrorObserver
import unnamed.CouponActiveObserver
import unnamed.CouponErrorObserver
import unnamed.CouponObserver
import unnamed.FcmTokenObserver
import unnamed.LoginObserver
import unnamed.RegisterObserver
import unnamed.UserInfoErrorObserver
import unnamed.UserInfoObserver2

class RegisterDialog : BaseDialog(R.layout.dialog_register),
    ConfirmPhoneNumberDialog.IConfirmPhoneNumber, CouponDialog.ICouponDialog {


    val authViewModel by activityViewModels<AuthViewModel>()

    lateinit var edtUsername: EsEditText
    lateinit var edtPassword: EsEditText
    private lateinit var btnRegister: EsButton
    var phoneNumber =""
    var registeredUserId: Long = 0
    var couponRequired = false
    private var action: (() -> Unit)? = null
    private var listener: LoginDialog.ILoginDialog? = null


    /**
     * phoneNumber is filled only in onSuccessConfirmPhoneNumber, so calling this with doLogin true
     * before a confirmation opens LoginDialog with an empty username.
     */
    override fun onCloseDiscountDialog(doLogin: Boolean) {
        if(doLogin)
            openLoginDialog(phoneNumber)
        else
            dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments?.containsKey("open_from_login") == true) {
            arguments?.getBoolean("open_from_login")
        }
    }



    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        btnRegister = rootView.findViewById(R.id.btnRegister)
        edtUsername = rootView.findViewById(R.id.edtUsername)
        edtPassword = rootView.findViewById(R.id.edtPassword)
        // Validation stops at the first failure: empty username, then a username that is neither a
        // valid email nor a valid phone number, then empty password; only input passing all three
        // reaches register.
        btnRegister.setOnClickListener {
            val username = edtUsername.stringText
            val pass = edtPassword.stringText
            if (username.isEmpty()) {
                showToast(R.string.err_enter_username)
                return@setOnClickListener
            }
            if (!username.isEmailValid() && !username.isPhoneNumberValid()) {
                showToast(R.string.err_enter_valid_username)
                return@setOnClickListener
            }
            if (pass.isEmpty()) {
                showToast(R.string.err_enter_pass)
                return@setOnClickListener
            }

            // The username is passed through ifPhoneAddZero before sending, and Build.SERIAL is
            // sent as the third argument.
            authViewModel.register(
                username.ifPhoneAddZero(),
                pass,
                Build.SERIAL
            )
        }

        // Every result stream uses this dialog as lifecycle owner; register and login handle only
        // success, and all other handling lives in the observer classes.
        authViewModel.apply {
            checkForActiveCoupon.observeResult(owner = this@RegisterDialog, onError = CouponActiveErrorObserver.INSTANCE,
                onSuccess = CouponActiveObserver(
                    this@RegisterDialog
                ))
            getCoupon.observeResult(owner = this@RegisterDialog, onSuccess = CouponObserver(
                this@RegisterDialog
            ), onError = CouponErrorObserver(
                this@RegisterDialog
            ))
            register.observeResult(owner = this@RegisterDialog, onSuccess = RegisterObserver(this@RegisterDialog))
            login.observeResult(owner = this@RegisterDialog, onSuccess = LoginObserver(this@RegisterDialog))
            savePrivateFbNotificationToken.observeResult(owner = this@RegisterDialog, onSuccess = FcmTokenObserver(
                this@RegisterDialog
            ))
            userInfo.observeResult(owner = this@RegisterDialog, onSuccess = UserInfoObserver2(
                this@RegisterDialog
            ), onError = UserInfoErrorObserver(
                this@RegisterDialog
            ))
        }
        // Called after every observer is attached, and again each time the view is created.
        authViewModel.checkForActiveCoupon()

    }

    override val titleRes: Int
        get() = R.string.registration


    /**
     * Stores the confirmed number first, because onCloseDiscountDialog later uses it to open the
     * login dialog.
     */
    override fun onSuccessConfirmPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        if(couponRequired)
            authViewModel.getCoupon(registeredUserId)
        else
            openLoginDialog(phoneNumber)
    }

    /**
     * The password is read from edtPassword when this runs, so the view must already exist; this
     * dialog dismisses itself right after showing LoginDialog on the parent fragment manager.
     */
    fun openLoginDialog(username: String) {
        LoginDialog().apply {
            arguments = bundleOf().apply {
                putString("username", username)
                putString("password", this@RegisterDialog.edtPassword.stringText)
            }
        }.show((this@RegisterDialog).parentFragmentManager, "LoginDialog")
        this@RegisterDialog.dismiss()
    }

    /**
     * Starts as HIDE, and being a var lets it be changed after construction.
     */
    override var actionType = BaseDialogAction.HIDE



    @JvmName("changeActionType")
    fun setActionType(actionType: BaseDialogAction) {
        this.actionType = actionType
    }


}
