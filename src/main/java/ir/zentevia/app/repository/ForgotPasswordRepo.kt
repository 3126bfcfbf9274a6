/*
 * Forwards forgot-password and recovery bodies straight to the login API without a token,
 * returning each call's result unchanged.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.LoginApi
import ir.zentevia.app.model.body.ForgotPasswordBody
import ir.zentevia.app.model.body.RecoveryPasswordBody

class ForgotPasswordRepo : BaseRepo() {
    private val api = createApi(LoginApi::class.java)

    fun forgotPassword(body: ForgotPasswordBody) = api.forgotPassword(body)
    fun recoveryPassword(body: RecoveryPasswordBody) = api.recoveryPassword(body)
}
