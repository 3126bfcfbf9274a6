/*
 * Drives the full-screen sign-in through callbacks. ConfirmMobileNumberFragment checks the code,
 * then either logs in directly or passes the code to PasswordFragment. In both fragments a login
 * hands its entity to saveUserAccessTokenAndFirebaseToken. The Firebase token callbacks then
 * either save the token with the Android id or call loadUserInfo directly, and a successful save
 * also calls loadUserInfo. Both the success and the failure of loading the user info end in
 * finishSignIn.
 */
package unnamed

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.zentevia.authentication.R
import ir.zentevia.authentication.fragments.ConfirmMobileNumberFragment
import ir.zentevia.authentication.fragments.PasswordFragment
import ir.zentevia.authentication.fragments.PasswordFragmentArgs
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.domain.auth.entity.AuthModel.ItemForgetPass
import ir.zentevia.domain.auth.entity.ConfirmRegisteredUserMobileEntity
import ir.zentevia.domain.auth.entity.LoginEntity
import ir.zentevia.domain.user.entity.UserModel.BodySavePrivateFbNotificationToken
import ir.zentevia.views.extensions.showToast

// The lost lambdas of ConfirmMobileNumberFragment and PasswordFragment (observeResult callbacks
// and Firebase token callbacks), written from their call sites: a sign-in ends with the tokens
// stored, the user info loaded into the app-wide holder, and the sign-in screens closed.

/** The sign-in is done: the screens close with RESULT_OK and the screen that opened them shows again. */
private fun Fragment.finishSignIn() {
    // activity is null once the fragment is detached, and then nothing happens.
    activity?.run {
        setResult(Activity.RESULT_OK)
        finish()
    }
}

/** Adds the leading prefix ("0") to a mobile kept without it. */
object MobileNumberHelper {
    /**
     * Example: getValidNumber("0", "123") gives "0123", while "0123" comes back unchanged, so
     * applying it twice never doubles the prefix.
     */
    @JvmStatic
    fun getValidNumber(prefix: String, mobile: String): String =
        if (mobile.startsWith(prefix)) mobile else prefix + mobile
}

// ---- ConfirmMobileNumberFragment -----------------------------------------------------------

/** A new code was sent: the server's message, and the timer starts again. */
class ForgotPasswordSuccess(private val fragment: ConfirmMobileNumberFragment) : (ItemForgetPass) -> Unit {
    override fun invoke(item: ItemForgetPass) {
        fragment.showToast(item.message)
        fragment.updateResendState(true)
    }
}

/**
 * On failure the resend state is left as it was.
 */
class ForgotPasswordError(private val fragment: ConfirmMobileNumberFragment) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) = fragment.showToast(error.message)
}

/**
 * The code was right. A user who has a password and chose to sign in by code is signed in with
 * the one-time login token; a new user, and one recovering a password, go on to the password
 * screen with the token and the code.
 */
class ConfirmNumberSuccess(private val fragment: ConfirmMobileNumberFragment) : (ConfirmRegisteredUserMobileEntity) -> Unit {
    override fun invoke(entity: ConfirmRegisteredUserMobileEntity) {
        val args = fragment.args
        // Direct login needs both isOtpLogin and a condition other than 2. Every other combination
        // goes to the password screen.
        if (args.isOtpLogin && args.authData.condition != 2) {
            fragment.login(entity.loginToken)
        } else {
            // The code is read from pinView at this moment and sent as the third navigation
            // argument. requireView throws if the fragment has no view.
            fragment.findNavController().navigate(
                R.id.action_confirmMobileNumberFragment_to_passwordFragment,
                PasswordFragmentArgs(
                    args.authData, entity,
                    fragment.requireView().findViewById<EditText>(R.id.pinView).text.toString()
                ).toBundle()
            )
        }
    }
}

class ConfirmNumberError(private val fragment: ConfirmMobileNumberFragment) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) = fragment.showToast(error.message)
}

/** The first code of a sign-in by code was sent; the page's first timer already runs. */
class ActivationCodeSuccess(private val fragment: ConfirmMobileNumberFragment) : (String) -> Unit {
    /**
     * Only a toast is shown here. The resend state is not touched, unlike ForgotPasswordSuccess.
     */
    override fun invoke(message: String) = fragment.showToast(message)
}

class ActivationCodeError(private val fragment: ConfirmMobileNumberFragment) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) = fragment.showToast(error.message)
}

/** The continue button's animation is started by the page's showLoading. */
object LoginLoading : () -> Unit {
    override fun invoke() {}
}

class LoginSuccess(private val fragment: ConfirmMobileNumberFragment) : (LoginEntity) -> Unit {
    /**
     * The whole entity goes to saveUserAccessTokenAndFirebaseToken, and nothing is shown here.
     */
    override fun invoke(entity: LoginEntity) = fragment.saveUserAccessTokenAndFirebaseToken(entity)
}

class LoginError(private val fragment: ConfirmMobileNumberFragment) : (ResultError) -> Unit {
    /**
     * Only a toast is shown. No button state is reset here, unlike PasswordFragment's
     * OnLoginError.
     */
    override fun invoke(error: ResultError) = fragment.showToast(error.message)
}

/** The notification token is saved: the user info comes next. */
class SaveFbTokenSuccess(private val fragment: ConfirmMobileNumberFragment) : (String) -> Unit {
    override fun invoke(message: String) = fragment.passwordViewModel.loadUserInfo()
}

/**
 * Does nothing, so no extra loader appears while the user info loads.
 */
object UserInfoLoading : () -> Unit {
    override fun invoke() {}
}

class UserInfoSuccess(private val fragment: ConfirmMobileNumberFragment) : (UserInfoEntity) -> Unit {
    override fun invoke(userInfo: UserInfoEntity) {
        // The user is stored first, then the activity finishes with RESULT_OK.
        fragment.updateUserInfo(userInfo)
        fragment.finishSignIn()
    }
}

/** The tokens are stored, so the user is signed in even when the info fails; the next start loads it. */
class UserInfoError(private val fragment: ConfirmMobileNumberFragment) : (ResultError) -> Unit {
    /**
     * The toast is shown just before the activity closes.
     */
    override fun invoke(error: ResultError) {
        fragment.showToast(error.message)
        fragment.finishSignIn()
    }
}

/** Firebase handed the device's token: it is saved for the user; without one the user info comes next. */
class FirebaseTokenSuccess(private val fragment: ConfirmMobileNumberFragment) : (String?) -> Unit {
    /**
     * A null token skips saving and calls loadUserInfo directly. A non-null token is saved
     * together with DeviceUtility's Android id.
     */
    override fun invoke(token: String?) {
        token?.let {
            fragment.passwordViewModel.savePrivateFbNotificationToken(
                BodySavePrivateFbNotificationToken(it, DeviceUtility.getAndroidId(fragment.requireContext()))
            )
        } ?: fragment.passwordViewModel.loadUserInfo()
    }
}

/**
 * A failed token fetch does not stop the sign-in: the user info is loaded anyway.
 */
class FirebaseTokenError(private val fragment: ConfirmMobileNumberFragment) : () -> Unit {
    override fun invoke() = fragment.passwordViewModel.loadUserInfo()
}

// ---- PasswordFragment ----------------------------------------------------------------------

class OnNewPasswordLoading(private val fragment: PasswordFragment) : () -> Unit {
    /**
     * These handlers switch the same button loader: on when a request starts, off on every error
     * and on user-info success.
     */
    override fun invoke() = fragment.showButtonLoading(true)
}

/**
 * The button is reset before the toast, so the user can try again at once.
 */
class OnNewPasswordError(private val fragment: PasswordFragment) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        fragment.showButtonLoading(false)
        fragment.showToast(error.message)
    }
}

/** The password is set: the user signs in with it. */
class OnNewPasswordSuccess(private val fragment: PasswordFragment) : (String) -> Unit {
    override fun invoke(message: String) = fragment.actionLogin()
}

/**
 * Does nothing, so the button keeps whatever loading state it already had.
 */
object OnLoginLoading : () -> Unit {
    override fun invoke() {}
}

/**
 * Same reset-then-toast as OnNewPasswordError.
 */
class OnLoginError(private val fragment: PasswordFragment) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        fragment.showButtonLoading(false)
        fragment.showToast(error.message)
    }
}

/**
 * Enters the same token chain as LoginSuccess, through this fragment's own method.
 */
class OnLoginSuccess(private val fragment: PasswordFragment) : (LoginEntity) -> Unit {
    override fun invoke(entity: LoginEntity) = fragment.saveUserAccessTokenAndFirebaseToken(entity)
}

class OnSavePrivateFbNotificationTokenSuccess(private val fragment: PasswordFragment) : (String) -> Unit {
    /**
     * The message is unused. This calls getViewModel, this fragment's view model, not
     * passwordViewModel.
     */
    override fun invoke(message: String) = fragment.getViewModel.loadUserInfo()
}

object OnUserInfoLoading : () -> Unit {
    override fun invoke() {}
}

/**
 * The order is fixed: store the user, stop the button loader, then finish.
 */
class OnUserInfoSuccess(private val fragment: PasswordFragment) : (UserInfoEntity) -> Unit {
    override fun invoke(userInfo: UserInfoEntity) {
        fragment.updateUserInfo(userInfo)
        fragment.showButtonLoading(false)
        fragment.finishSignIn()
    }
}

/**
 * A failed user fetch still finishes the sign-in, after resetting the button and showing the
 * message.
 */
class OnUserInfoError(private val fragment: PasswordFragment) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        fragment.showButtonLoading(false)
        fragment.showToast(error.message)
        fragment.finishSignIn()
    }
}

/**
 * The change-password handlers mirror the new-password ones; only the request behind them differs.
 */
class OnChangePasswordLoading(private val fragment: PasswordFragment) : () -> Unit {
    override fun invoke() = fragment.showButtonLoading(true)
}

class OnChangePasswordError(private val fragment: PasswordFragment) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        fragment.showButtonLoading(false)
        fragment.showToast(error.message)
    }
}

/** The forgotten password is replaced: the user signs in with the new one. */
class OnChangePasswordSuccess(private val fragment: PasswordFragment) : (String) -> Unit {
    override fun invoke(message: String) = fragment.actionLogin()
}

/**
 * Same null handling as FirebaseTokenSuccess, but calls go to getViewModel.
 */
class OnFirebaseTokenSuccess(private val fragment: PasswordFragment) : (String?) -> Unit {
    override fun invoke(token: String?) {
        token?.let {
            fragment.getViewModel.savePrivateFbNotificationToken(
                BodySavePrivateFbNotificationToken(it, DeviceUtility.getAndroidId(fragment.requireContext()))
            )
        } ?: fragment.getViewModel.loadUserInfo()
    }
}

/**
 * A failed token fetch still loads the user info.
 */
class OnFirebaseTokenError(private val fragment: PasswordFragment) : () -> Unit {
    override fun invoke() = fragment.getViewModel.loadUserInfo()
}
