/*
 * Sends a register-or-login request for a mobile number and publishes the outcome on one result
 * holder. login fills the body with the fixed type string and calls loginOrRegister, which hands
 * the body and use case to convertRxToLiveData.
 */
package ir.zentevia.authentication.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.auth.entity.BodyNewAuth
import ir.zentevia.domain.auth.entity.NewAuthEntity
import ir.zentevia.domain.auth.usecase.RegisterOrLoginUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val loginUseCase: RegisterOrLoginUseCase
) : BaseViewModel() {

    private val mutableAuthResult = ResultMutableLiveData<NewAuthEntity>()
    /**
     * The same instance as mutableAuthResult, so getLogin hands callers the writable holder.
     */
    private val authResult = mutableAuthResult

    fun loginOrRegister(body: BodyNewAuth) {
        mutableAuthResult.convertRxToLiveData(
            body, loginUseCase
        )
    }

    fun getLogin(): ResultMutableLiveData<NewAuthEntity> = authResult

    /** The mobile as typed (11 digits, leading zero), sent with the app's present type. */
    fun login(mobileNumber: String) = loginOrRegister(BodyNewAuth(mobileNumber, "AndroidApp"))


}
