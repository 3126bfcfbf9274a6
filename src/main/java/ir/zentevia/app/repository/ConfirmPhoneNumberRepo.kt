/*
 * Wraps the phone-number confirmation calls of LoginApi, returning each Observable as is, with no
 * scheduling or error mapping. Only confirmEditedPhoneNumber takes a token, passed per call; the
 * others identify the user by id alone.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import ir.zentevia.app.api.LoginApi
import ir.zentevia.app.model.body.ConfirmEditedPhoneNumberBody
import ir.zentevia.app.model.response.BaseAPIResponse

class ConfirmPhoneNumberRepo : BaseRepo() {

    private val api = createApi(LoginApi::class.java)

    fun confirmEditedPhoneNumber(
        token: String,
        body: ConfirmEditedPhoneNumberBody
    ): Observable<BaseAPIResponse<Any>> {
        return api.confirmEditedPhoneNumber(token, body)
    }

    /**
     * activeCode is forwarded as given, with no format check here.
     */
    fun confirmPhoneNumber(userId: Long, activeCode: String): Observable<BaseAPIResponse<Any>> {
        return api.confirmPhoneNumber(userId, activeCode)
    }

    fun editPhoneNumber(userId: Long, phoneNumber: String): Observable<BaseAPIResponse<Any>> {
        return api.editPhoneNumber(userId, phoneNumber)
    }

    fun resendCode(userId: Long): Observable<BaseAPIResponse<Any>> {
        return api.resendCode(userId)
    }

}
