/*
 * Declares a second authentication contract built on its own request bodies and entity results,
 * each call returning a Single of ResultState. registerOrLogin yields a NewAuthEntity, login
 * yields LoginEntity tokens, and conformRegisteredUserMobile yields a
 * ConfirmRegisteredUserMobileEntity.
 */
package ir.zentevia.domain.auth.repository

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.BodyConfirmMobile
import ir.zentevia.domain.auth.entity.BodyLogin
import ir.zentevia.domain.auth.entity.BodyNewAuth
import ir.zentevia.domain.auth.entity.BodyNewPassword
import ir.zentevia.domain.auth.entity.ConfirmRegisteredUserMobileEntity
import ir.zentevia.domain.auth.entity.LoginEntity
import ir.zentevia.domain.auth.entity.NewAuthEntity

interface NewAuthRepository {
    /**
     * Needs both the user id and the mobile number, and yields a String payload.
     */
    fun getActivationCode(userId: Long, mobile: String): Single<ResultState<String>>
    fun registerOrLogin(body: BodyNewAuth): Single<ResultState<NewAuthEntity>>
    fun setPassword(body: BodyNewPassword): Single<ResultState<String>>
    fun login(body: BodyLogin): Single<ResultState<LoginEntity>>
    fun conformRegisteredUserMobile(body: BodyConfirmMobile): Single<ResultState<ConfirmRegisteredUserMobileEntity>>
}
