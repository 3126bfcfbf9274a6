package ir.zentevia.authentication.viewmodels

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.core.model.UserInfoMutableLiveData
import ir.zentevia.domain.auth.entity.AuthModel.BodyChangeForgottenPassword
import ir.zentevia.domain.auth.entity.AuthModel.BodyForgotPassword
import ir.zentevia.domain.auth.entity.AuthModel.ItemForgetPass
import ir.zentevia.domain.auth.entity.BodyLogin
import ir.zentevia.domain.auth.entity.BodyNewPassword
import ir.zentevia.domain.auth.entity.LoginEntity
import ir.zentevia.domain.auth.usecase.ChangeForgottenPasswordUseCase
import ir.zentevia.domain.auth.usecase.ForgotPasswordUseCase
import ir.zentevia.domain.auth.usecase.NewLoginUseCase
import ir.zentevia.domain.auth.usecase.SetPasswordUseCase
import ir.zentevia.domain.user.entity.UserModel.BodySavePrivateFbNotificationToken
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase
import ir.zentevia.domain.user.usecase.GetUserInfoUseCaseParams
import ir.zentevia.domain.user.usecase.SavePrivateFbNotificationTokenUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * Backs the password screens: login, setting a new password, recovering a forgotten one, and the
 * follow-up loads of user info and the notification token.
 */
@HiltViewModel
class PasswordViewModel @Inject constructor(
    private val loginUseCase: NewLoginUseCase,
    private val setPasswordUseCase: SetPasswordUseCase,
    private val savePrivateFbNotificationTokenUseCase: SavePrivateFbNotificationTokenUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val changedPasswordUseCase: ChangeForgottenPasswordUseCase
) : BaseViewModel() {
    /**
     * Each private mutable stream is paired with a read-only public view so only this class posts
     * results.
     */
    private val loginMutable = ResultMutableLiveData<LoginEntity>()
    val login: ResultLiveData<LoginEntity> = loginMutable

    private val savePrivateFbNotificationTokenMutable = ResultMutableLiveData<String>()
    val savePrivateFbNotificationToken: ResultLiveData<String> =
        savePrivateFbNotificationTokenMutable

    private val userInfoMutable = ResultMutableLiveData<UserInfoEntity>()
    val userInfo: ResultLiveData<UserInfoEntity> = userInfoMutable

    private val newPasswordMutable = ResultMutableLiveData<String>()
    val newPassword: ResultLiveData<String> = newPasswordMutable

    /**
     * Same request as ConfirmMobileNumberViewModel.forgotPassword, but with a separate stream
     * owned by this screen.
     */
    private val forgotPasswordMutable = ResultMutableLiveData<ItemForgetPass>()
    val forgotPassword: ResultLiveData<ItemForgetPass> = forgotPasswordMutable

    private val changedPasswordMutable = ResultMutableLiveData<String>()
    val changedPassword: ResultLiveData<String> = changedPasswordMutable

    /**
     * Finishes recovery with a changed password; the result arrives on changedPassword, not on
     * newPassword.
     */
    fun changedPassword(body: BodyChangeForgottenPassword) {
        changedPasswordMutable.convertRxToLiveData(
            body, changedPasswordUseCase
        )
    }

    fun forgotPassword(body: BodyForgotPassword) {
        forgotPasswordMutable.convertRxToLiveData(
            body,
            forgotPasswordUseCase
        )
    }

    /**
     * Result is posted only to savePrivateFbNotificationToken and does not touch login or
     * userInfo.
     */
    fun savePrivateFbNotificationToken(body: BodySavePrivateFbNotificationToken) {
        savePrivateFbNotificationTokenMutable.convertRxToLiveData(
            body, savePrivateFbNotificationTokenUseCase
        )

    }

    /**
     * Always sends an empty string in the params, so the request never depends on a value passed
     * in here.
     */
    fun loadUserInfo() {
        userInfoMutable.convertRxToLiveData(
            GetUserInfoUseCaseParams(""),
            getUserInfoUseCase
        )
    }


    /**
     * Repeated calls post to the same login stream; observers see only the latest value.
     */
    fun login(body: BodyLogin) {
        loginMutable.convertRxToLiveData(
            body, loginUseCase
        )
    }

    fun setNewPassword(body: BodyNewPassword) {
        newPasswordMutable.convertRxToLiveData(
            body,
            setPasswordUseCase
        )
    }

    /** ConfirmPasswordFragment's sign-in: the mobile (stored without its leading zero) and the typed password. */
    fun login(mobile: String, password: String) = login(BodyLogin("0$mobile", password))

    /** Recovery for the mobile of the sign-in screen; the server sends the code by SMS. */
    fun forgotPassword(mobile: String) = forgotPassword(BodyForgotPassword("0$mobile"))

    /**
     * The device's notification token is registered by MainActivity once Firebase hands one
     * (getFirebaseToken); this screen holds none, so the step passes on to the user info.
     */
    fun savePrivateFbTokenIsDeviceNotSaved() {
        savePrivateFbNotificationTokenMutable.success("")
    }

    /**
     * Called when the user info fails after a sign-in. As in savePrivateFbTokenIsDeviceNotSaved,
     * this screen holds no notification token: MainActivity registers it when it next starts.
     */
    fun registerPrivateFbToken() {}

    /** Loads the signed-in user's info and hands it to the app-wide holder every screen observes. */
    fun getUserInfo() {
        userInfoMutable.convertRxToLiveData(
            GetUserInfoUseCaseParams(""), getUserInfoUseCase,
            doOnSuccess = {
                UserInfoMutableLiveData.create().postValue(it)
                userInfoMutable.success(it)
            })
    }

    /** The analytics user is the one who just signed in. */
    fun saveFirstLogin(userId: Long) {
        Firebase.analytics.setUserId(userId.toString())
    }

}
