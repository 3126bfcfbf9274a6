/*
 * Exposes the auth screens' login, registration, user info, coupon and password requests as
 * observable results, each backed by one injected use case. Every request has the same shape. A
 * public function hands its body or params and its use case to convertRxToLiveData on a private
 * ResultMutableLiveData. Screens read the outcome from the paired public ResultLiveData. Each
 * request owns its own holder, so a screen observes only the request it cares about, and repeated
 * calls of one request all land in the same holder. No call order is enforced here; the dialogs
 * that share this model through the activity decide the sequence.
 */
package ir.zentevia.presentation.user.auth

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.auth.usecase.ChangeForgottenPasswordUseCase
import ir.zentevia.domain.auth.usecase.ChangeWeakPasswordUseCase
import ir.zentevia.domain.auth.usecase.CheckForActiveCouponUseCase
import ir.zentevia.domain.auth.usecase.CheckForActiveCouponUseCaseParams
import ir.zentevia.domain.auth.usecase.ForgotPasswordUseCase
import ir.zentevia.domain.auth.usecase.GetCouponUseCase
import ir.zentevia.domain.auth.usecase.GetCouponUseCaseParams
import ir.zentevia.domain.auth.usecase.LoginUseCase
import ir.zentevia.domain.auth.usecase.RegisterUseCase
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase
import ir.zentevia.domain.user.usecase.GetUserInfoUseCaseParams
import ir.zentevia.domain.user.usecase.SavePrivateFbNotificationTokenUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val savePrivateFbNotificationTokenUseCase: SavePrivateFbNotificationTokenUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val registerUseCase: RegisterUseCase,
    private val checkForActiveCouponUseCase: CheckForActiveCouponUseCase,
    private val changeForgottenPasswordUseCase: ChangeForgottenPasswordUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val getCouponUseCase: GetCouponUseCase,
    private val changeWeakPasswordUseCase: ChangeWeakPasswordUseCase
) : BaseViewModel() {

    // login
    private val loginResult = ResultMutableLiveData<AuthModel.Login>()
    /**
     * Read-only view of loginResult typed as ResultLiveData, so observers can watch the login
     * outcome but only this model posts to it; the same private/public pairing repeats for every
     * request below.
     */
    val login: ResultLiveData<AuthModel.Login> = loginResult
    fun login(body: AuthModel.BodyLoginValidation) {
        loginResult.convertRxToLiveData(body, loginUseCase)
    }

    //register
    private val registerResult = ResultMutableLiveData<AuthModel.Register>()
    val register: ResultLiveData<AuthModel.Register> = registerResult
    /**
     * The general registration path; the form overload below builds its body and funnels into this
     * function, so both land in registerResult.
     */
    fun register(body: AuthModel.BodyRegister) {
        registerResult.convertRxToLiveData(body, registerUseCase)
    }

    /** RegisterDialog's form: the mobile or e-mail, the password and the device serial. */
    fun register(username: String, password: String, serialNumber: String) =
        register(AuthModel.BodyRegister(username, password, "AndroidApp", 0, false).apply {
            // The device serial is set on the already built body through apply rather than passed
            // to the constructor, and the finished body still goes through register(body).
            this.serialNumber = serialNumber
        })

    // save private fb notification token
    private val savePrivateFbTokenResult = ResultMutableLiveData<String>()
    val savePrivateFbNotificationToken: ResultLiveData<String> = savePrivateFbTokenResult
    fun savePrivateFbNotificationToken(body: UserModel.BodySavePrivateFbNotificationToken) {
        savePrivateFbTokenResult.convertRxToLiveData(
            body,
            savePrivateFbNotificationTokenUseCase
        )
    }

    // get user info
    private val userInfoResult = ResultMutableLiveData<UserInfoEntity>()
    val userInfo: ResultLiveData<UserInfoEntity> = userInfoResult
    /**
     * Takes nothing from the caller: the params are fixed, so every call issues the same request
     * and its outcome goes to userInfoResult.
     */
    fun fetchUserInfo() {
        userInfoResult.convertRxToLiveData(
            GetUserInfoUseCaseParams(""),
            getUserInfoUseCase
        )
    }

    //check for active coupon
    private val checkCouponResult = ResultMutableLiveData<String>()
    val checkForActiveCoupon: ResultLiveData<String> = checkCouponResult
    /**
     * Like fetchUserInfo, this is built from fixed params with nothing from the caller; the answer
     * arrives as a String in checkCouponResult.
     */
    fun checkForActiveCoupon() {
        checkCouponResult.convertRxToLiveData(
            CheckForActiveCouponUseCaseParams(""),
            checkForActiveCouponUseCase
        )
    }

    //get coupon
    private val getCouponResult = ResultMutableLiveData<AuthModel.Register.GetCoupon>()
    val getCoupon: ResultLiveData<AuthModel.Register.GetCoupon> = getCouponResult
    /**
     * The only request whose params come from a plain argument: userId is wrapped in
     * GetCouponUseCaseParams, and the coupon data arrives typed as AuthModel.Register.GetCoupon.
     */
    fun getCoupon(userId: Long) {
        getCouponResult.convertRxToLiveData(
            GetCouponUseCaseParams(userId),
            getCouponUseCase
        )
    }

    //forgot password
    private val forgotPasswordResult = ResultMutableLiveData<AuthModel.ItemForgetPass>()
    val forgotPassword: ResultLiveData<AuthModel.ItemForgetPass> = forgotPasswordResult
    fun forgotPassword(body: AuthModel.BodyForgotPassword) {
        forgotPasswordResult.convertRxToLiveData(
            body,
            forgotPasswordUseCase
        )
    }

    //change forgotten passwords
    private val changeForgottenPasswordResult = ResultMutableLiveData<String>()
    val changeForgottenPassword: ResultLiveData<String> = changeForgottenPasswordResult
    fun changeForgottenPassword(body: AuthModel.BodyChangeForgottenPassword) {
        changeForgottenPasswordResult.convertRxToLiveData(
            body,
            changeForgottenPasswordUseCase
        )
    }

    //change weak password
    private val changeWeakPasswordResult = ResultMutableLiveData<String>()
    val changeWeakPassword: ResultLiveData<String> = changeWeakPasswordResult
    /**
     * ChangeWeakPasswordDialog calls this only after its own form checks pass, and it observes
     * changeWeakPassword to show success and close.
     */
    fun changeWeakPassword(body: AuthModel.BodyWeakPassword) {
        changeWeakPasswordResult.convertRxToLiveData(
            body,
            changeWeakPasswordUseCase
        )
    }

}
