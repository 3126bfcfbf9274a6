/*
 * Drives the dialog sign-in flows through callbacks that each hold the dialog they act on. In
 * LoginDialog a login stores the tokens, sets the access token on interceptorHelper and calls
 * fetchUserInfo. UserInfoSuccessListener then stores the user, notifies loginListener, runs action
 * and dismisses. RegisterDialog uses the same login and user-info tail after registration. Its
 * coupon callbacks set couponRequired, show the coupon, or go straight to login when the coupon
 * fails.
 */
package unnamed

import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.presentation.user.auth.CouponDialog
import ir.zentevia.presentation.user.auth.LoginDialog
import ir.zentevia.presentation.user.auth.RegisterDialog
import ir.zentevia.presentation.user.phoneNumber.ConfirmPhoneNumberDialog
import ir.zentevia.views.extensions.showToast

// The lost lambdas of the dialog sign-in group (presentation/user/auth), written from their call
// sites: a sign-in stores the tokens, saves the notification token, loads the user into the
// app-wide holder and closes the dialog.

// ---- LoginDialog ---------------------------------------------------------------------------

/** Signed in: the tokens are stored (and handed to the interceptor) and the user info is loaded. */
class LoginSuccessListener(private val dialog: LoginDialog) : (AuthModel.Login) -> Unit {
    override fun invoke(login: AuthModel.Login) {
        // The tokens go to preferences and interceptorHelper before fetchUserInfo is called, so
        // that request is made after the new access token is set.
        dialog.requireContext().getDefaultSharedPreferences()
            .putAccessToken(login.accessToken, login.refreshToken, login.expiresIn)
        dialog.interceptorHelper.token = login.accessToken
        dialog.authViewModel.fetchUserInfo()
    }
}

/**
 * A failed login only shows a toast. The dialog stays open for another try.
 */
class LoginErrorListener(private val dialog: LoginDialog) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) = dialog.showToast(error.message)
}

/** Passed as the token save's success: the user info comes next. */
class SavePrivateFbNotificationTokenSuccessListener(private val dialog: LoginDialog) : (String) -> Unit {
    /**
     * The server message is ignored. Success only triggers loading the user info.
     */
    override fun invoke(message: String) = dialog.authViewModel.fetchUserInfo()
}

/** The user is known: the app-wide holder gets it, the caller is told and the dialog closes. */
class UserInfoSuccessListener(private val dialog: LoginDialog) : (UserInfoEntity) -> Unit {
    override fun invoke(userInfo: UserInfoEntity) {
        // The order is fixed: store the user, notify the listener, run the pending action, then
        // dismiss.
        dialog.updateUserInfo(userInfo)
        dialog.loginListener?.onLoginSuccess()
        // A null loginListener or action is simply skipped.
        dialog.action?.invoke()
        dialog.dismiss()
    }
}

class UserInfoErrorListener(private val dialog: LoginDialog) : (ResultError) -> Unit {
    /**
     * A failed user fetch still closes the dialog after the toast, although the login step has
     * already stored the tokens.
     */
    override fun invoke(error: ResultError) {
        dialog.showToast(error.message)
        dialog.dismiss()
    }
}

// ---- RegisterDialog ------------------------------------------------------------------------

/** The coupon check failing only means no coupon is offered: nothing is shown. */
class CouponActiveErrorObserver private constructor() : (ResultError) -> Unit {
    /**
     * Nothing is kept per call, so one shared instance serves every caller.
     */
    override fun invoke(error: ResultError) {}

    companion object {
        @JvmField
        val INSTANCE = CouponActiveErrorObserver()
    }
}

/** A registration coupon is active: the new user gets one after confirming the mobile. */
class CouponActiveObserver(private val dialog: RegisterDialog) : (String) -> Unit {
    override fun invoke(message: String) {
        // Only the flag is set here. The message is unused.
        dialog.couponRequired = true
    }
}

/** The coupon is shown; closing it goes on to the login dialog (CouponDialog.ICouponDialog). */
class CouponObserver(private val dialog: RegisterDialog) : (AuthModel.Register.GetCoupon) -> Unit {
    override fun invoke(coupon: AuthModel.Register.GetCoupon) {
        // The coupon's code, description and remaining time are passed to the dialog shown over
        // this one.
        CouponDialog.newInstance(coupon.code, coupon.description, coupon.remainTime, true).show(dialog)
    }
}

class CouponErrorObserver(private val dialog: RegisterDialog) : (ResultError) -> Unit {
    /**
     * A failed coupon fetch skips the coupon and continues to login with the dialog's phone
     * number.
     */
    override fun invoke(error: ResultError) = dialog.openLoginDialog(dialog.phoneNumber)
}

/**
 * Registered: a mobile is confirmed by its code first (onSuccessConfirmPhoneNumber follows), an
 * email signs in at once.
 */
class RegisterObserver(private val dialog: RegisterDialog) : (AuthModel.Register) -> Unit {
    override fun invoke(register: AuthModel.Register) {
        // The id is stored before branching, so both paths find it on the dialog.
        dialog.registeredUserId = register.userId
        // A mobile of 0L is treated as no mobile, so the email is passed to login instead of
        // confirming a code.
        if (register.mobile != 0L)
            ConfirmPhoneNumberDialog.newInstance(register.mobile, register.userId, isRegister = true).show(dialog)
        else
            dialog.openLoginDialog(register.email)
    }
}

/**
 * Repeats LoginSuccessListener's steps on RegisterDialog: store the tokens, set the interceptor
 * token, then fetch the user info.
 */
class LoginObserver(private val dialog: RegisterDialog) : (AuthModel.Login) -> Unit {
    override fun invoke(login: AuthModel.Login) {
        dialog.requireContext().getDefaultSharedPreferences()
            .putAccessToken(login.accessToken, login.refreshToken, login.expiresIn)
        dialog.interceptorHelper.token = login.accessToken
        dialog.authViewModel.fetchUserInfo()
    }
}

class FcmTokenObserver(private val dialog: RegisterDialog) : (String) -> Unit {
    override fun invoke(message: String) = dialog.authViewModel.fetchUserInfo()
}

/**
 * Registration ends with storing the user and dismissing. No listener or action is called, unlike
 * LoginDialog.
 */
class UserInfoObserver2(private val dialog: RegisterDialog) : (UserInfoEntity) -> Unit {
    override fun invoke(userInfo: UserInfoEntity) {
        dialog.updateUserInfo(userInfo)
        dialog.dismiss()
    }
}

class UserInfoErrorObserver(private val dialog: RegisterDialog) : (ResultError) -> Unit {
    /**
     * A failure still dismisses the dialog after showing the message.
     */
    override fun invoke(error: ResultError) {
        dialog.showToast(error.message)
        dialog.dismiss()
    }
}
