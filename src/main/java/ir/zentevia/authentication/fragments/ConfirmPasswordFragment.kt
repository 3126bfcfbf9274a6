/*
 * Password step of sign-in for a mobile number that is already known. A continue click sends the
 * number and typed password to PasswordViewModel.login, and each observer then starts the next
 * request. Login success stores the tokens in the default shared preferences and calls the
 * token-saving method. Success of savePrivateFbNotificationToken requests user info, and user info
 * success finishes the flow. The continue button's spinner and the disabled state of the two
 * secondary links belong together: showButtonLoading starts them on login loading and reverts them
 * only on login error or user info success. Forgot password and OTP login both lead to the
 * code-confirmation screen with the same authData.
 */
package ir.zentevia.authentication.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.authentication.R
import ir.zentevia.authentication.viewmodels.PasswordViewModel
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.defaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.views.extensions.observeResult
import kotlinx.android.synthetic.main.fragment_confirm_password.*

@AndroidEntryPoint
class ConfirmPasswordFragment : Hilt_ConfirmPasswordFragment(){

    // Scoped to this fragment through viewModels(), so every observer below watches the same
    // instance.
    private val viewModel: PasswordViewModel by viewModels()
    // Parsed lazily from the fragment arguments on first access, and fromBundle throws if
    // auth_data is missing or null.
    private val args: ConfirmPasswordFragmentArgs by navArgs()

    override var useDefaultToolbar: Boolean = true

    override val removeToolbarDefaultItems: Boolean = true

    override val titleRes: Int = R.string.login_to_account

    override val addSwipeRefresh: Boolean
        get() = false

    override val layout: Int
        get() = R.layout.fragment_confirm_password

    private var passwordVisible = false

    // Left empty because progress for this screen is shown on the continue button through
    // showButtonLoading.
    override fun hideLoading() {
    }

    override fun showLoading(type: LoadingType) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner started on loading is not stopped on success, so it keeps running through
        // the token save and user info requests that follow.
        viewModel.login.observeResult(
            this,
            onLoading = {
                showButtonLoading(true)
            },
            onSuccess = {
                requireActivity().defaultSharedPreferences.putAccessToken(it.accessToken, it.refreshToken, it.expiresIn)
                viewModel.savePrivateFbTokenIsDeviceNotSaved()

            },
            onError = {
                showButtonLoading(false)
                requireContext().openErrorPopup(it)
            })



        viewModel.savePrivateFbNotificationToken.observeResult(
            this,
            onSuccess = {
                viewModel.getUserInfo()
            }, onError = {
                requireContext().openErrorPopup(it)
            })

        // onLoading is empty so that the button state started by login carries on unchanged. On
        // error, registerPrivateFbToken runs after the popup.
        viewModel.userInfo.observeResult(this, onLoading = {},
            onSuccess = {
                viewModel.saveFirstLogin(it.userUid)
                showButtonLoading(false)
                onCommunicationSuccess(requireContext()) {
                    // Only a web-view entry shows the toast and goes back. Otherwise this callback
                    // does nothing more here.
                    if (args.authData.isFromWebView) {
                        requireContext().toast(getString(R.string.register_www_message_success))
                        onBackPressed()
                    }
                }
            },
            onError = {
                requireContext().openErrorPopup(it)
                viewModel.registerPrivateFbToken()
            })

        // Uses the activity-wide progress instead of the button. The safe calls skip it when
        // mainActivityViewModel or globalProgress is null.
        viewModel.forgotPassword.observeResult(
            owner = this,
            onLoading = {
                mainActivityViewModel?.globalProgress?.value = true
            },
            onSuccess = {
                requireContext().openSuccessPopup(getString(R.string.password_recovery)) {
                    // Runs only after the success popup is dismissed through its callback. Only
                    // authData is passed.
                    findNavController().navigate(
                        ConfirmPasswordFragmentDirections.actionConfirmPasswordFragmentToConfirmMobileNumberFragment(
                            authData = args.authData
                        )
                    )
                }
            },
            onError = { requireContext().openErrorPopup(it) })


        // A 0 is put in front of the stored mobile for display only. The unprefixed value is what
        // login and forgotPassword receive.
        phoneNumberText.text = getString(
            R.string.your_phone_number_text,
            "0${args.authData.mobile}"
        )

        continueButton.setOnClickListener {
            // The password goes as typed, with no check here, so an empty field is still sent and
            // any rejection arrives through onError.
            viewModel.login(
                mobile = args.authData.mobile,
                password = passwordInput.text.toString()
            )
        }

        /**
         * change phone number button
         */
        changePhoneNumberText.setOnClickListener {
            // Pops back to the previous destination so the number can be changed.
            findNavController().navigateUp()
        }

        forgetPasswordText.setOnClickListener {
            viewModel.forgotPassword(args.authData.mobile)
        }

        // Sets isOtpLogin and isSendUId, so the code page sends the first code; the recovery route
        // passes neither (its code is already sent) and falls back to both defaulting to false.
        loginWithOtpText.setOnClickListener {
            findNavController().navigate(
                ConfirmPasswordFragmentDirections.actionConfirmPasswordFragmentToConfirmMobileNumberFragment(
                    isOtpLogin = true, authData = args.authData, isSendUId = true
                )
            )
        }
    }

    /**
     * Animates the continue button and disables the secondary links while a request runs.
     */
    private fun showButtonLoading(isLoading: Boolean) {
        // view!! requires a live view, so this must not be called after the view has been
        // destroyed.
        if (isLoading) {
            view!!.findViewById<CircularProgressButton>(R.id.continueButton).startAnimation()
            setTextsEnabledState(false, R.color.disable_button)
        } else {
            view!!.findViewById<CircularProgressButton>(R.id.continueButton).revertAnimation()
            setTextsEnabledState(true, R.color.blue_button)
        }
    }

    // Applies the same enabled, clickable and colour state to both links, so the user cannot start
    // recovery or OTP login while a login is running.
    fun setTextsEnabledState(enabled: Boolean, colorRes: Int) {
        view!!.findViewById<MaterialTextView>(R.id.forgetPasswordText).apply {
            isEnabled = enabled
            isClickable = enabled
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    colorRes
                )
            )
        }
        view!!.findViewById<MaterialTextView>(R.id.loginWithOtpText).apply {
            isEnabled = enabled
            isClickable = enabled
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    colorRes
                )
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
