/*
 * Drives the screen where the user types the code sent to their mobile number, for sign-up,
 * sign-in by code or password recovery, with the flow chosen by the navigation arguments.
 * onViewCreated attaches handler objects to every view-model result, starts the first resend
 * countdown, and sets the click and text listeners. The continue button sends the typed code to
 * activationCode for sign-up or to confirmMobileNumber otherwise, while both resend links ask
 * forgotPassword for a new code. resendCount is shared between updateResendState calls and sets
 * each countdown's length and when the voice link appears. login and
 * saveUserAccessTokenAndFirebaseToken send a login request and store the returned tokens before
 * requesting the Firebase token.
 */
package ir.zentevia.authentication.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.authentication.R
import ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel
import ir.zentevia.authentication.viewmodels.PasswordViewModel
import ir.zentevia.core.base.TextWatcher
import ir.zentevia.core.enums.AuthenticationType
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.enums.RegisterType
import ir.zentevia.core.extensions.defaultSharedPreferences
import ir.zentevia.core.extensions.getFirebaseToken
import ir.zentevia.core.extensions.hideKeyboard
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.domain.auth.entity.AuthData
import ir.zentevia.domain.auth.entity.BodyLogin
import ir.zentevia.domain.auth.entity.LoginEntity
import ir.zentevia.views.customviews.EsTimer
import ir.zentevia.views.extensions.gone
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.extensions.visible
import kotlinx.android.synthetic.main.fragment_confirm_mobile_number.*
import unnamed.ActivationCodeError
import unnamed.ActivationCodeSuccess
import unnamed.ConfirmNumberError
import unnamed.ConfirmNumberSuccess
import unnamed.FirebaseTokenError
import unnamed.FirebaseTokenSuccess
import unnamed.ForgotPasswordError
import unnamed.ForgotPasswordSuccess
import unnamed.LoginError
import unnamed.LoginLoading
import unnamed.LoginSuccess
import unnamed.MobileNumberHelper
import unnamed.SaveFbTokenSuccess
import unnamed.UserInfoError
import unnamed.UserInfoLoading
import unnamed.UserInfoSuccess

/**
 * Hilt generates the Hilt_ConfirmMobileNumberFragment base, which lets viewModels() receive the
 * injected view models.
 */
@AndroidEntryPoint
class ConfirmMobileNumberFragment : Hilt_ConfirmMobileNumberFragment() {
    /**
     * Base-class settings: a default toolbar without its default items, no swipe-to-refresh, and
     * the confirm-code title.
     */
    override var useDefaultToolbar = true
    override val addSwipeRefresh = false
    override val removeToolbarDefaultItems: Boolean
        get() = true
    override val titleRes = R.string.confirm_code

    companion object {
        /**
         * Starting value for resendCount on each new view. The first updateResendState(true)
         * raises it to 1.
         */
        private const val INITIAL_COUNT = 0
    }

    val confirmViewModel: ConfirmMobileNumberViewModel by viewModels()
    val passwordViewModel: PasswordViewModel by viewModels()
    val args: ConfirmMobileNumberFragmentArgs by navArgs()
    /**
     * Counts the countdowns started on this view: 1 gives 2 minutes, 2 gives 3 minutes, and 3 or
     * more give 60 minutes. From 2 on, the voice resend link is offered.
     */
    private var resendCount = INITIAL_COUNT.toLong()

    override val layout get() = R.layout.fragment_confirm_mobile_number

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The counter is reset here and not only at declaration, because a fragment on the back
        // stack can outlive its view. Without this reset, a returning user would start straight at
        // a longer countdown.
        resendCount = INITIAL_COUNT.toLong()
        // Each result stream is observed with this fragment as owner, using success and error
        // handlers built with a reference to this fragment.
        confirmViewModel.forgotPassword.observeResult(this, onSuccess = ForgotPasswordSuccess(this), onError = ForgotPasswordError(this))
        confirmViewModel.confirmMobileNumber.observeResult(this, onSuccess = ConfirmNumberSuccess(this), onError = ConfirmNumberError(this))
        confirmViewModel.activationCode.observeResult(this, onSuccess = ActivationCodeSuccess(this), onError = ActivationCodeError(this))
        passwordViewModel.login.observeResult(this, onLoading = LoginLoading, onSuccess = LoginSuccess(this), onError = LoginError(this))
        passwordViewModel.savePrivateFbNotificationToken.observeResult(this, onSuccess = SaveFbTokenSuccess(this))
        passwordViewModel.userInfo.observeResult(this, onLoading = UserInfoLoading, onSuccess = UserInfoSuccess(this), onError = UserInfoError(this))

        hideKeyboard()
        // Initialize with DISABLED state
        setContinueButtonState(false, R.color.disable_button)

        // Initialize resend state with first timer (2 minutes)
        updateResendState(true)
        // A page opened to sign in by code ("Sign in with a code") has no code yet: the first one is sent to the user's id.
        if (args.isSendUId) confirmViewModel.getActivationCode(args.authData.uid.toLong(), args.authData.mobile)

        // Set phone number text
        phoneNumberText.text = getString(R.string.your_phone_number_text, MobileNumberHelper.getValidNumber("0", args.authData.mobile))

        // Setup timer listener with proper callbacks
        timerView.setTimeDownListener(object : EsTimer.TimeDownListener {
            // Per-second ticks need no action. Only the end of the countdown changes the UI.
            override fun onTimeDown(remainTimeInSecond: Long) {
            }

            override fun onTimeFinished() {
                // Timer finished, show resend buttons
                updateResendState(false)
            }
        })

        // The AuthData field that carries the typed code depends on the flow. Sign-up uses
        // activationCode, or whatsAppActivationCode for WhatsApp, and every other flow uses code.
        continueButton.setOnClickListener {
            val authData = if (args.isSignUp) {
                // A missing signUpType is treated as SMS. VOICE codes travel in the same field as
                // SMS codes.
                when (args.signUpType ?: RegisterType.SMS) {
                    RegisterType.SMS, RegisterType.VOICE -> {
                        AuthData(
                            mobile = args.authData.mobile,
                            activationCode = pinView.text.toString(),
                            type = AuthenticationType.PHONE_NUMBER
                        )
                    }

                    RegisterType.WHATSAPP -> {
                        AuthData(
                            mobile = args.authData.mobile,
                            whatsAppActivationCode = pinView.text.toString(),
                            type = AuthenticationType.PHONE_NUMBER
                        )
                    }
                }
            } else {
                AuthData(
                    mobile = args.authData.mobile,
                    code = pinView.text.toString(),
                    type = AuthenticationType.PHONE_NUMBER
                )
            }
            // Sign-up takes priority. A recovery code (ConfirmPasswordFragment's "forgot") is
            // checked like a sign-in code; ConfirmNumberSuccess then opens the new-password screen.
            if (args.isSignUp)
                confirmViewModel.activationCode(authData)
            else
                confirmViewModel.confirmMobileNumber(authData)
        }

        // The text resend link asks for an SMS code for SMS or VOICE sign-ups and keeps WhatsApp
        // as WhatsApp. Flows other than sign-up send no registerType at all.
        resendConfirmCodeText.setOnClickListener {
            val authData = if (args.isSignUp) {
                when (args.signUpType ?: RegisterType.SMS) {
                    RegisterType.SMS, RegisterType.VOICE -> {
                        AuthData(
                            mobile = args.authData.mobile,
                            type = AuthenticationType.PHONE_NUMBER,
                            registerType = RegisterType.SMS
                        )
                    }

                    RegisterType.WHATSAPP -> {
                        AuthData(
                            mobile = args.authData.mobile,
                            type = AuthenticationType.PHONE_NUMBER,
                            registerType = RegisterType.WHATSAPP
                        )
                    }
                }
            } else {
                AuthData(
                    mobile = args.authData.mobile,
                    type = AuthenticationType.PHONE_NUMBER
                )
            }
            confirmViewModel.forgotPassword(authData)
        }
        // Mirrors the text link, except that SMS and VOICE sign-ups request a VOICE code here.
        resendConfirmCodeVoiceText.setOnClickListener {
            val authData = if (args.isSignUp) {
                when (args.signUpType ?: RegisterType.SMS) {
                    RegisterType.SMS, RegisterType.VOICE -> {
                        AuthData(
                            mobile = args.authData.mobile,
                            type = AuthenticationType.PHONE_NUMBER,
                            registerType = RegisterType.VOICE
                        )
                    }

                    RegisterType.WHATSAPP -> {
                        AuthData(
                            mobile = args.authData.mobile,
                            type = AuthenticationType.PHONE_NUMBER,
                            registerType = RegisterType.WHATSAPP
                        )
                    }
                }
            } else {
                AuthData(
                    mobile = args.authData.mobile,
                    type = AuthenticationType.PHONE_NUMBER
                )
            }
            confirmViewModel.forgotPassword(authData)
        }

        // Continue stays disabled and grey until at least five characters are typed. For example,
        // 4 digits leave it disabled, while 5 or 6 enable it in blue.
        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val otp = pinView.text.toString()
                if (otp.isNotEmpty() && otp.length >= 5)
                    setContinueButtonState(true, R.color.blue_button)
                else
                    setContinueButtonState(false, R.color.disable_button)
            }
        })

        // Goes back to the previous screen so the number can be changed.
        changePhoneNumberText.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Loading is shown as the continue button's progress animation. Both the start and the revert
     * run inside tryCatch.
     */
    override fun hideLoading() {
        tryCatch {
            continueButton.revertAnimation()
        }
    }

    override fun showLoading(type: LoadingType) {
        tryCatch {
            continueButton.startAnimation()
        }
    }

    /**
     * Passing true starts a new countdown and hides both resend links. Passing false, as the timer
     * does when it finishes, hides the timer and shows the links. Only the true branch increments
     * resendCount, so each started countdown is longer than or equal to the one before.
     */
    fun updateResendState(isFirst: Boolean) {
        if (isFirst) {
            timerView.visible()
            resendConfirmCodeText.gone()
            resendConfirmCodeVoiceText.gone()
            resendCount = resendCount.inc()

            // 2 min - 3 min - 60 min
            val time = when (resendCount) {
                1L -> (2 * 60).toLong()
                2L -> (3 * 60).toLong()
                else -> (60 * 60).toLong()
            }
            // The duration is computed in seconds and passed together with the current time in
            // milliseconds.
            timerView.setTime(time, System.currentTimeMillis())


        } else {
            timerView.gone()
            resendConfirmCodeText.visible()
            // The voice link appears only after the second or a later countdown. When the first
            // 2-minute timer ends, only the text link shows.
            if (resendCount >= 2)
                resendConfirmCodeVoiceText.visible()
            else resendConfirmCodeVoiceText.gone()
        }
    }

    /**
     * Sets enabled and clickable together, then tints the existing background drawable with the
     * given colour using SRC_ATOP. This keeps the drawable's shape and replaces its colour.
     */
    private fun setContinueButtonState(enabled: Boolean, backgroundColorRes: Int) {
        continueButton.apply {
            isEnabled = enabled
            isClickable = enabled
            background.setColorFilter(
                ContextCompat.getColor(requireContext(), backgroundColorRes),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * Builds a BodyLogin from the token, the fixed values "Android", "password" and true, and the
     * device's Android id, then sends it through passwordViewModel. A null token shows a generic
     * error toast and sends no request.
     */
    fun login(token: String?) {
        hideKeyboard()
        token?.let {
            val body = BodyLogin(it, "Android", "password", DeviceUtility.getAndroidId(requireContext()), true)
            passwordViewModel.login(body)
        } ?: showToast(R.string.error_an_error_occur_try_again)
    }

    /**
     * Saves the access token, refresh token and expiry in the activity's default shared
     * preferences first, then requests the Firebase token, with FirebaseTokenSuccess and
     * FirebaseTokenError receiving the outcome. requireActivity throws if the fragment is no
     * longer attached.
     */
    fun saveUserAccessTokenAndFirebaseToken(entity: LoginEntity) {
        requireActivity().defaultSharedPreferences.putAccessToken(entity.accessToken, entity.refreshToken, entity.expiresIn)
        context?.getFirebaseToken(FirebaseTokenSuccess(this), FirebaseTokenError(this))
    }
}
