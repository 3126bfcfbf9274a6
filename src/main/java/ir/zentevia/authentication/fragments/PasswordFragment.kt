/*
 * Runs the password step of sign-in: it shows the password layout, watches five result streams
 * from PasswordViewModel and hands each one's loading, error and success states to handler objects
 * built around this fragment. onViewCreated hides the keyboard, registers the observers and then
 * attaches click listeners to the continue button and the set-password-later text. actionLogin
 * sends the entered password to the view model. saveUserAccessTokenAndFirebaseToken stores the
 * returned tokens and then asks for a Firebase token. showButtonLoading switches the continue
 * button between its progress and normal states.
 */
package ir.zentevia.authentication.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.authentication.R
import ir.zentevia.authentication.viewmodels.PasswordViewModel
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.defaultSharedPreferences
import ir.zentevia.core.extensions.getFirebaseToken
import ir.zentevia.core.extensions.hideKeyboard
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.domain.auth.entity.BodyLogin
import ir.zentevia.domain.auth.entity.LoginEntity
import ir.zentevia.views.extensions.observeResult
import unnamed.FilterClickListener
import unnamed.LockProductClickListener
import unnamed.OnChangePasswordError
import unnamed.OnChangePasswordLoading
import unnamed.OnChangePasswordSuccess
import unnamed.OnFirebaseTokenError
import unnamed.OnFirebaseTokenSuccess
import unnamed.OnLoginError
import unnamed.OnLoginLoading
import unnamed.OnLoginSuccess
import unnamed.OnNewPasswordError
import unnamed.OnNewPasswordLoading
import unnamed.OnNewPasswordSuccess
import unnamed.OnSavePrivateFbNotificationTokenSuccess
import unnamed.OnUserInfoError
import unnamed.OnUserInfoLoading
import unnamed.OnUserInfoSuccess

@AndroidEntryPoint
class PasswordFragment : Hilt_PasswordFragment() {

    override val layout: Int
        get() = R.layout.fragment_password
    override val titleRes: Int = R.string.password_text
    override var useDefaultToolbar: Boolean = true
    override val removeToolbarDefaultItems: Boolean = true
    override val addSwipeRefresh: Boolean
        get() = false

    /**
     * The navArgs delegate reads the fragment's arguments when first accessed, so this must not be
     * read before arguments are set.
     */
    private val navArgs: PasswordFragmentArgs by navArgs()
    /**
     * Public getters expose the private delegated properties so code outside the class, such as
     * the handlers given this fragment, can read them.
     */
    val getNavArgs: PasswordFragmentArgs
        get() = navArgs

    /**
     * Scoped to this fragment through the viewModels delegate, so the instance is created lazily
     * on first access.
     */
    private val viewModel: PasswordViewModel by viewModels()
    val getViewModel: PasswordViewModel
        get() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Observers are registered before the click listeners are attached, so a result caused by a
     * click always has an observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        initViewModel()
        initViews()
    }

    private fun initViewModel() {

        viewModel.newPassword.observeResult(
            owner = this,
            onLoading = OnNewPasswordLoading(this),
            onError = OnNewPasswordError(this),
            onSuccess = OnNewPasswordSuccess(this),
        )

        // Unlike the new-password and change-password streams, the loading handler here is passed
        // as an object that is not built with this fragment.
        viewModel.login.observeResult(
            owner = this,
            onLoading = OnLoginLoading,
            onError = OnLoginError(this),
            onSuccess = OnLoginSuccess(this),
        )

        // Only a success handler is given for this stream.
        viewModel.savePrivateFbNotificationToken.observeResult(
            owner = this,
            onSuccess = OnSavePrivateFbNotificationTokenSuccess(this)
        )

        viewModel.userInfo.observeResult(
            owner = this,
            onLoading = OnUserInfoLoading,
            onError = OnUserInfoError(this),
            onSuccess = OnUserInfoSuccess(this)
        )

        viewModel.changedPassword.observeResult(
            owner = this,
            onLoading = OnChangePasswordLoading(this),
            onError = OnChangePasswordError(this),
            onSuccess = OnChangePasswordSuccess(this)
        )
    }


    /**
     * Uses view!!, which throws if the view is gone; here it runs from onViewCreated, where the
     * view exists.
     */
    private fun initViews() {

        view!!.findViewById<CircularProgressButton>(R.id.continueButton).setOnClickListener(
            FilterClickListener(this, 2)
        )

        view!!.findViewById<MaterialTextView>(R.id.setPasswordLaterText)
            .setOnClickListener(
                LockProductClickListener(this, 3)
            )
    }

    // Logs in with the entered password; the mobile number is sent with a leading zero
    fun actionLogin() {
        // For example, a stored mobile of 912000 is sent as 0912000.
        val mobile = "0" + navArgs.authData.mobile
        val password = view!!.findViewById<TextInputLayout>(R.id.passwordTextInput).editText?.text.toString()
        val androidId = DeviceUtility.getAndroidId(requireContext())
        // BodyLogin gets, in order: mobile, password, the literal "password", the Android ID and
        // false.
        viewModel.login(BodyLogin(mobile, password, "password", androidId, false))
    }

    fun saveUserAccessTokenAndFirebaseToken(entity: LoginEntity) {
        // The access token, refresh token and expiry are written before the Firebase request
        // starts.
        requireActivity().defaultSharedPreferences.putAccessToken(
            entity.accessToken,
            entity.refreshToken,
            entity.expiresIn
        )
        // context?. skips the Firebase request if the fragment is no longer attached.
        context?.getFirebaseToken(OnFirebaseTokenSuccess(this), OnFirebaseTokenError(this))
    }

    /**
     * true starts the button's progress animation and false reverts it to its normal look.
     */
    fun showButtonLoading(isLoading: Boolean) {
        if (isLoading) {
            view!!.findViewById<CircularProgressButton>(R.id.continueButton).startAnimation()
        } else {
            view!!.findViewById<CircularProgressButton>(R.id.continueButton).revertAnimation()
        }
    }

    /**
     * Empty overrides, so the base class's loading calls do nothing on this screen.
     */
    override fun hideLoading() {}

    override fun showLoading(type: LoadingType) {}


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
