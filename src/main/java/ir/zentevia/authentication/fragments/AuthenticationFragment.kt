/*
 * Lets the user enter a mobile number and starts login. The continue button is enabled only while
 * the field holds exactly 11 characters. A click sends the text to AuthenticationViewModel.login.
 * The result from getLogin is observed here. On success, the login condition picks either the
 * password screen or the OTP screen, and the same loginData goes along as the argument. Loading is
 * shown as the continue button's progress animation. The text watcher is added in onViewCreated
 * and must stay in a field so onDestroyView can remove it.
 */
package ir.zentevia.authentication.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.authentication.R
import ir.zentevia.authentication.viewmodels.AuthenticationViewModel
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.hideKeyboard
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.views.extensions.observeResult

@AndroidEntryPoint
class AuthenticationFragment : Hilt_AuthenticationFragment() {

    /**
     * The fragment shows a toolbar titled with R.string.login and clears the toolbar's default
     * items.
     */
    override var useDefaultToolbar: Boolean = true

    private val viewModel: AuthenticationViewModel by viewModels()
    override val layout: Int
        get() = R.layout.fragment_authentication
    override val removeToolbarDefaultItems: Boolean
        get() = true
    override val addSwipeRefresh: Boolean
        get() = false
    override val titleRes: Int
        get() = R.string.login

    /**
     * Turns the continue button's progress animation back into the normal button.
     */
    override fun hideLoading() {
        tryCatch {
            requireView().findViewById<CircularProgressButton>(R.id.continueButton)
                .revertAnimation()
        }
    }

    /**
     * The loading type is ignored: every kind of loading starts the spinner on the continue
     * button.
     */
    override fun showLoading(type: LoadingType) {
        tryCatch {
            requireView().findViewById<CircularProgressButton>(R.id.continueButton)
                .startAnimation()
        }
    }

    /**
     * set button state
     * @param isEnable
     * @param colorId
     */
    private fun setContinueButtonState(isEnable: Boolean, colorId: Int) {
        // Sets isClickable together with isEnabled. SRC_ATOP tints only the drawn pixels of the
        // background, so the button's shape stays and its colour is replaced by the resolved
        // colour resource.
        requireView().run {
            findViewById<CircularProgressButton>(R.id.continueButton).apply {
                isEnabled = isEnable
                isClickable = isEnable
                background.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        colorId
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * text watcher for enter mobile number
     */

    private lateinit var phoneNumberTextWatcher: TextWatcher

    /**
     * The watcher must be removed before super.onDestroyView while requireView still works.
     * Because the property is lateinit, this only works after onViewCreated has assigned it;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    override fun onDestroyView() {
        requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText)
            .removeTextChangedListener(phoneNumberTextWatcher)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        // The button starts disabled and grey until the watcher below sees a valid length.
        setContinueButtonState(false, R.color.disable_button)
        // Registered before the click listener, so a result from any login call reaches this
        // observer. On error, the only step is to stop the spinner.
        viewModel.getLogin().observeResult(
            this,
            onError = {
                hideLoading()
            },
            onSuccess = { loginData ->
                hideLoading()
                val authenticationMethod = loginData.condition
                when {
                    // A password condition leads to the password confirmation screen, with
                    // loginData as auth_data.
                    authenticationMethod.isPassword() -> {
                        safeNavigate(
                            AuthenticationFragmentDirections.actionAuthenticationFragmentToConfirmPasswordFragment(
                                loginData
                            )
                        )
                    }
                    // An OTP condition leads to the mobile-number confirmation screen with
                    // isOtpLogin set to true. isSendUId keeps its default of false.
                    authenticationMethod.isOTP() -> {
                        safeNavigate(
                            AuthenticationFragmentDirections.actionAuthenticationFragmentToConfirmMobileNumberFragment(
                                loginData,
                                true
                            )
                        )
                    }
                    else -> {
                        // Any other condition keeps the user on this screen and shows a generic
                        // error toast.
                        hideLoading()
                        showPersianToast(getString(R.string.error_an_error_occur_try_again))
                    }
                }

            }
        )

        // addTextChangedListener returns the TextWatcher it adds, and the field keeps it for
        // removal. Only the length is checked. For example, a 10-character entry disables the
        // button, and any 11 characters enable it. A null Editable counts as not 11, so the button
        // stays disabled.
        phoneNumberTextWatcher = requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText)
            .addTextChangedListener(afterTextChanged = { s ->
                if (s?.length != 11) setContinueButtonState(false, R.color.disable_button)
                else {
                    setContinueButtonState(true, R.color.blue_button)
                }
            })

        // Sends the field's current text as mobileNumber. Since the button is enabled only at 11
        // characters, this normally gets a value of that length.
        requireView().findViewById<CircularProgressButton>(R.id.continueButton)
            .setOnClickListener { _ ->
                viewModel.login(
                    mobileNumber = requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText).text.toString()
                )
            }

        requireView().findViewById<MaterialTextView>(R.id.userAgreementText)
            .setOnClickListener {
               // Passes the userAgreementUrl string resource to the clicked view's openInBrowser.
               it.openInBrowser(it.context.getString(R.string.userAgreementUrl))
            }
    }
}
