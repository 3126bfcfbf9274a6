/*
 * Drives mobile confirmation through three requests: confirm a typed code, resend an activation
 * code, and start password recovery. Each request goes through convertRxToLiveData with its use
 * case and lands on its own holder, which is kept private as ResultMutableLiveData and exposed as
 * the same instance typed ResultLiveData. The AuthData overloads turn a screen's form into a body
 * and funnel into the body-taking methods, so sign-up codes also report on confirmMobileNumber.
 */
package ir.zentevia.authentication.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.enums.RegisterType
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.auth.entity.AuthModel.BodyForgotPassword
import ir.zentevia.domain.auth.entity.AuthModel.ItemForgetPass
import ir.zentevia.domain.auth.entity.AuthData
import ir.zentevia.domain.auth.entity.BodyConfirmMobile
import ir.zentevia.domain.auth.entity.BodyResendActivationCode
import ir.zentevia.domain.auth.entity.ConfirmRegisteredUserMobileEntity
import ir.zentevia.domain.auth.usecase.ConformRegisteredUserMobileUseCase
import ir.zentevia.domain.auth.usecase.ForgotPasswordUseCase
import ir.zentevia.domain.auth.usecase.GetActivationCodeUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ConfirmMobileNumberViewModel @Inject constructor(
    private val conformRegisteredUserMobileUseCase: ConformRegisteredUserMobileUseCase,
    private val getActivationCodeUseCase: GetActivationCodeUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase
) : BaseViewModel() {
    private val confirmMobileNumberMutable =
        ResultMutableLiveData<ConfirmRegisteredUserMobileEntity>()
    val confirmMobileNumber: ResultLiveData<ConfirmRegisteredUserMobileEntity> =
        confirmMobileNumberMutable

    /**
     * Filled only by getActivationCode; the activationCode(AuthData) overload does not write here.
     */
    private val activationCodeMutable = ResultMutableLiveData<String>()
    val activationCode: ResultLiveData<String> =
        activationCodeMutable

    private val forgotPasswordMutable = ResultMutableLiveData<ItemForgetPass>()
    val forgotPassword: ResultLiveData<ItemForgetPass> =
        forgotPasswordMutable

    /**
     * The AuthData overload picks the code by precedence: code, then activationCode, then
     * whatsAppActivationCode, else an empty string. It also prefixes the mobile with 0, so a
     * 10-digit stored mobile becomes 11 digits.
     */
    fun confirmMobileNumber(body: BodyConfirmMobile) {
        confirmMobileNumberMutable.convertRxToLiveData(
            body, conformRegisteredUserMobileUseCase
        )
    }

    /**
     * From AuthData the voice flag is true only for RegisterType.VOICE; any other or null type
     * asks for SMS.
     */
    fun forgotPassword(body: BodyForgotPassword) {
        forgotPasswordMutable.convertRxToLiveData(
            body,
            forgotPasswordUseCase
        )
    }


    /**
     * userId and mobile go out as given, with no 0 added, unlike the AuthData overloads.
     */
    fun getActivationCode(userId: Long, mobile: String) {
        activationCodeMutable.convertRxToLiveData(
            BodyResendActivationCode(userId, mobile),
            getActivationCodeUseCase
        )
    }

    /**
     * ConfirmMobileNumberFragment's forms, with the mobile as the screens keep it (no leading
     * zero). The typed code, whichever field holds it, is checked by ActivateRegisteredUserMobile.
     */
    fun confirmMobileNumber(authData: AuthData) = confirmMobileNumber(
        BodyConfirmMobile(
            authData.code ?: authData.activationCode ?: authData.whatsAppActivationCode ?: "",
            "0" + authData.mobile,
            null
        )
    )

    /** A sign-up code is checked the same way; the result arrives on confirmMobileNumber. */
    fun activationCode(authData: AuthData) = confirmMobileNumber(authData)

    /** Sends a new code to the mobile, by voice call when asked for, otherwise by SMS. */
    fun forgotPassword(authData: AuthData) = forgotPassword(
        BodyForgotPassword("0" + authData.mobile, authData.registerType == RegisterType.VOICE)
    )

}
