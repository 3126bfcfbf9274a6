/*
 * Implements AuthRepository: it converts domain AuthModel bodies to AuthEntity bodies with toData,
 * calls AuthApi, and turns each reply into a Single of ResultState. Replies without a typed
 * payload go through call, which yields a ResultState of String, and typed replies go through
 * fetchObject. Login and register instead chain validate with a mapper and pass the result, with a
 * failure message resource, to ErrorMessageHelper.apiFailed. In login, forgotPassword and
 * confirmChangedPhoneNumber, a flag or field of the body selects between two endpoints.
 */
package ir.zentevia.data.auth.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.auth.entity.AuthEntity
import ir.zentevia.data.auth.entity.toData
import ir.zentevia.data.auth.remote.AuthApi
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject
import unnamed.ErrorMessageHelper
import unnamed.LoginEntityMapper
import unnamed.LoginValidationMapper
import unnamed.RegisterFlatMapper

class AuthRepositoryImpl @Inject constructor(
    val api: AuthApi,
    val resources: Resources
) : AuthRepository {

    override fun login(body: AuthModel.BodyLoginValidation): Single<ResultState<AuthModel.Login>> {
        // When isLoginByGoogle is set, the token request is sent at once. Otherwise the
        // credentials first go through LoginValidation, and LoginValidationMapper, given the body
        // and this repository, supplies the next Single through flatMap.
        return if (body.isLoginByGoogle) {
            val single = api.loginViaUsername(body.username, body.password, body.grantType)
                .validate()
                .map(LoginEntityMapper.INSTANCE)
            ErrorMessageHelper.apiFailed(
                resources,
                R.string.msgFailedApiValidation,
                "resources.getString(R.st\u2026g.msgFailedApiValidation)",
                single
            )
        } else {
            val single = api.loginValidation(body.toData())
                .validate()
                .flatMap(LoginValidationMapper(body, this, 0))
            ErrorMessageHelper.apiFailed(
                resources,
                R.string.msgFailedApiValidation,
                "resources.getString(R.st\u2026g.msgFailedApiValidation)",
                single
            )
        }
    }

    /**
     * Registration reports failures with msgFailedApiData rather than the validation message used
     * by login. RegisterFlatMapper receives the original body and this repository for its
     * follow-up step.
     */
    override fun register(body: AuthModel.BodyRegister): Single<ResultState<AuthModel.Register>> {
        val single = api.register(body.toData())
            .validate()
            .flatMap(RegisterFlatMapper(body, this, 0))
        return ErrorMessageHelper.apiFailed(
            resources,
            R.string.msgFailedApiData,
            "resources.getString(R.string.msgFailedApiData)",
            single
        )
    }

    override fun logout(androidId: String): Single<ResultState<String>> {
        // The key query value is always the literal "-1"; only the device id comes from the
        // caller.
        return api.logout("-1", androidId)
            .call(resources)
    }

    override fun forgotPassword(body: AuthModel.BodyForgotPassword): Single<ResultState<AuthModel.ItemForgetPass>> {
        // The voice path builds the request body directly from username, while the text path
        // converts the whole body with toData.
        return if (body.isVoice) {
            api.forgotPasswordVoice(AuthEntity.BodyForgotPassword(body.username, body.username))
                .fetchObject(resources)
        } else {
            api.forgotPassword(body.toData())
                .fetchObject(resources)
        }
    }

    override fun getConfirmCode(userId: Long): Single<ResultState<String>> {
        return api.getConfirmCode(userId)
            .call(resources)
    }

    override fun confirmChangedPhoneNumber(body: AuthModel.BodyConfirmChangedPhoneNumber): Single<ResultState<String>> {
        return body.run {
            // A null userId selects ActivateEditedMobile, and any non-null userId selects
            // ActivateNewUserEditedMobile; both receive the same converted body.
            if (userId == null) {
                api.confirmChangedPhoneNumber(toData())
                    .call(resources)
            } else {
                api.confirmPhoneNumberRegistered(toData())
                    .call(resources)
            }
        }
    }

    override fun changeForgottenPassword(body: AuthModel.BodyChangeForgottenPassword): Single<ResultState<String>> {
        return api.changeForgottenPassword(body.toData())
            .call(resources)
    }

    override fun checkForActiveCoupon(): Single<ResultState<String>> {
        return api.checkForActiveCoupon()
            .call(resources)
    }

    override fun changeWeakPassword(body: AuthModel.BodyWeakPassword): Single<ResultState<String>> {
        return api.changeWeakPassword(body.toData())
            .call(resources)
    }

    override fun getCoupon(userId: Long): Single<ResultState<AuthModel.Register.GetCoupon>> {
        return api.getCoupon(userId)
            .fetchObject(resources)
    }
}
