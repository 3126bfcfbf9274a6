/*
 * Backs the password reset flow with two independent requests: one starts the reset and the other
 * submits the recovery data. Each request hands its repo observable to the base helper, which
 * publishes the result into its own LiveData.
 */
package ir.zentevia.app.viewModel

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.ForgotPasswordBody
import ir.zentevia.app.model.body.RecoveryPasswordBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ForgotPasswordResponse
import ir.zentevia.app.repository.ForgotPasswordRepo

class ForgotPasswordVM(
    repo: ForgotPasswordRepo
) : BaseViewModel<ForgotPasswordRepo>(repo) {

    private val _forgotPassword = ResponseMutableLiveData<BaseAPIResponse<ForgotPasswordResponse>>()
    val forgotPassword: ResponseLiveData<BaseAPIResponse<ForgotPasswordResponse>> = _forgotPassword

    /**
     * The payload type is Any?, so only the fields of BaseAPIResponse itself carry typed data.
     */
    private val _recoveryPassword = ResponseMutableLiveData<BaseAPIResponse<Any?>>()
    val recoveryPassword: ResponseLiveData<BaseAPIResponse<Any?>> = _recoveryPassword

    fun forgotPassword(body: ForgotPasswordBody) {
        convertObservableToLiveData(repo.forgotPassword(body), _forgotPassword)
    }

    fun recoveryPassword(body: RecoveryPasswordBody) {
        convertObservableToLiveData(repo.recoveryPassword(body), _recoveryPassword)
    }
}
