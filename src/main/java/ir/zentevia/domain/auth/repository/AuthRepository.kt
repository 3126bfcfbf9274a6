/*
 * Declares account operations for login, registration, coupons, confirmation codes, password
 * changes and logout. Each returns an RxJava Single emitting one ResultState around its payload,
 * and several payloads are a plain String.
 */
package ir.zentevia.domain.auth.repository

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.AuthModel

interface AuthRepository {
    fun login(body: AuthModel.BodyLoginValidation): Single<ResultState<AuthModel.Login>>
    fun register(body: AuthModel.BodyRegister): Single<ResultState<AuthModel.Register>>
    /**
     * Coupon and confirm-code lookups are keyed by a Long user id, while checkForActiveCoupon
     * takes no argument.
     */
    fun getCoupon(userId: Long): Single<ResultState<AuthModel.Register.GetCoupon>>
    fun checkForActiveCoupon(): Single<ResultState<String>>
    fun getConfirmCode(userId: Long): Single<ResultState<String>>
    fun confirmChangedPhoneNumber(body: AuthModel.BodyConfirmChangedPhoneNumber): Single<ResultState<String>>
    fun changeWeakPassword(body: AuthModel.BodyWeakPassword): Single<ResultState<String>>
    fun forgotPassword(body: AuthModel.BodyForgotPassword): Single<ResultState<AuthModel.ItemForgetPass>>
    fun changeForgottenPassword(body: AuthModel.BodyChangeForgottenPassword): Single<ResultState<String>>
    /**
     * Logout is keyed by an Android id string, not a user id.
     */
    fun logout(androidId: String): Single<ResultState<String>>
}
