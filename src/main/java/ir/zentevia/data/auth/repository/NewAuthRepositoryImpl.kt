/*
 * Implements NewAuthRepository over NewAuthApi. Domain bodies are converted to request bodies by a
 * mapper created on each call, one request is made, and the reply becomes a Single of ResultState.
 * Replies without a typed payload go through call and typed ones through fetchObject. Login maps
 * the raw LoginResponse with LoginResponseMapper and passes it, with the validation failure
 * message, to ErrorMessageHelper.apiFailed.
 */
package ir.zentevia.data.auth.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.model.ResultState
import ir.zentevia.core.network.InterceptorHelper
import ir.zentevia.data.R
import ir.zentevia.data.auth.entity.ConfirmRegisteredUserMobileBodyMapper
import ir.zentevia.data.auth.entity.NewAuthBodyMapper
import ir.zentevia.data.auth.entity.SetPasswordBodyMapper
import ir.zentevia.data.auth.remote.NewAuthApi
import ir.zentevia.domain.auth.entity.BodyConfirmMobile
import ir.zentevia.domain.auth.entity.BodyLogin
import ir.zentevia.domain.auth.entity.BodyNewAuth
import ir.zentevia.domain.auth.entity.BodyNewPassword
import ir.zentevia.domain.auth.entity.ConfirmRegisteredUserMobileEntity
import ir.zentevia.domain.auth.entity.LoginEntity
import ir.zentevia.domain.auth.entity.NewAuthEntity
import ir.zentevia.domain.auth.repository.NewAuthRepository
import unnamed.ErrorMessageHelper
import unnamed.LoginResponseMapper

class NewAuthRepositoryImpl(
    val api: NewAuthApi,
    val resources: Resources,
    val interceptorHelper: InterceptorHelper
) : NewAuthRepository {

    override fun registerOrLogin(body: BodyNewAuth): Single<ResultState<NewAuthEntity>> {
        return api.registerOrLogin(NewAuthBodyMapper().map(body))
            .fetchObject(resources)
    }

    override fun conformRegisteredUserMobile(body: BodyConfirmMobile): Single<ResultState<ConfirmRegisteredUserMobileEntity>> {
        return api.confirmMobile(ConfirmRegisteredUserMobileBodyMapper().map(body))
            .fetchObject(resources)
    }

    override fun setPassword(body: BodyNewPassword): Single<ResultState<String>> {
        return api.setPassword(SetPasswordBodyMapper().map(body))
            .call(resources)
    }

    override fun login(body: BodyLogin): Single<ResultState<LoginEntity>> {
        // When loginViaToken is set, the token endpoint is used and body.mobile is sent in its
        // username field; otherwise the mobile endpoint is used. Both requests carry the serial
        // number, and the chosen Single is mapped once after the branch.
        val single = (if (body.loginViaToken) {
            api.loginViaToken(body.mobile, body.password, body.grantType, body.serialNumber)
        } else {
            api.loginViaMobileNumber(body.mobile, body.password, body.grantType, body.serialNumber)
        }).map(LoginResponseMapper(this, 2))
        return ErrorMessageHelper.apiFailed(
            resources,
            R.string.msgFailedApiValidation,
            "resources.getString(R.st\u2026g.msgFailedApiValidation)",
            single
        )
    }

    /**
     * Sends the userId and mobile to request an activation code. The reply has no typed payload,
     * so it goes through call and yields a ResultState of String.
     */
    override fun getActivationCode(userId: Long, mobile: String): Single<ResultState<String>> {
        return api.getActivationCode(userId, mobile)
            .call(resources)
    }
}
