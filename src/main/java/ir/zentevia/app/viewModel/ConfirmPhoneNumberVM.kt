/*
 * Runs the phone-number steps: confirming a code, resending it, editing the number and confirming
 * the edited number. Each step has its own private ResponseMutableLiveData exposed read-only, so
 * one request's state never overwrites another's. Every step goes through the base converter,
 * which posts loading, then success or a mapped error.
 */
package ir.zentevia.app.viewModel

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.ConfirmEditedPhoneNumberBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.repository.ConfirmPhoneNumberRepo

class ConfirmPhoneNumberVM(repo: ConfirmPhoneNumberRepo) : BaseViewModel<ConfirmPhoneNumberRepo>(repo) {

    private val _confirmPhoneNumber = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val confirmPhoneNumber: ResponseLiveData<BaseAPIResponse<*>> = _confirmPhoneNumber

    private val _resendCode = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val resendCode: ResponseLiveData<BaseAPIResponse<*>> = _resendCode

    private val _confirmEditedPhoneNumber = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val confirmEditedPhoneNumber: ResponseLiveData<BaseAPIResponse<*>> = _confirmEditedPhoneNumber

    private val _editPhoneNumber = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val editPhoneNumber: ResponseLiveData<BaseAPIResponse<*>> = _editPhoneNumber

    /**
     * Only the id is sent; the outcome is observed on resendCode.
     */
    fun resendCode(id: Long) =
        convertObservableToLiveData(repo.resendCode(id), _resendCode)

    fun confirmPhoneNumber(id: Long, activeCode: String) =
        convertObservableToLiveData(repo.confirmPhoneNumber(id, activeCode), _confirmPhoneNumber)

    /**
     * Unlike the id-based steps, this one is keyed by a token and a body, and its outcome is kept
     * apart from editPhoneNumber.
     */
    fun confirmEditedPhoneNumber(token: String, body: ConfirmEditedPhoneNumberBody) =
        convertObservableToLiveData(
            repo.confirmEditedPhoneNumber(token, body), _confirmEditedPhoneNumber
        )

    fun editPhoneNumber(id: Long, phoneNumber: String) =
        convertObservableToLiveData(
            repo.editPhoneNumber(id, phoneNumber), _editPhoneNumber
        )
}
