/*
 * Declares the Retrofit endpoints of the account flow: registration, three form-encoded login
 * variants, logout, password recovery, phone activation, coupons and login validation. Each method
 * returns an RxJava Single that emits one response or an error. AuthRepositoryImpl chains
 * validate, call, fetchObject or ErrorMessageHelper.apiFailed onto these Singles to produce a
 * ResultState. Most replies come wrapped in BaseResponse, but the login calls return
 * AuthEntity.Login unwrapped.
 */
package ir.zentevia.data.auth.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.auth.entity.AuthEntity
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthApi {

    @POST("account/registeruser")
    fun register(@Body body: AuthEntity.BodyRegister): Single<BaseResponse<AuthEntity.Register>>

    /**
     * The three login methods all post form fields to the same login path. They differ only in the
     * field that names the user: username, email or mobile.
     */
    @FormUrlEncoded
    @POST("login")
    fun loginViaUsername(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String
    ): Single<AuthEntity.Login>

    @FormUrlEncoded
    @POST("login")
    fun loginViaEmail(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String
    ): Single<AuthEntity.Login>

    @FormUrlEncoded
    @POST("login")
    fun loginViaPhoneNumber(
        @Field("mobile") phoneNumber: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String
    ): Single<AuthEntity.Login>

    /**
     * Logout is a GET request, and the device identity travels in the key and serialnumber query
     * parameters.
     */
    @GET("LogOutDevice")
    fun logout(
        @Query("key") notificationToken: String,
        @Query("serialnumber") androidId: String
    ): Single<BaseResponse<Any>>

    @POST("account/SendRecoveryCode")
    fun forgotPassword(@Body body: AuthEntity.BodyForgotPassword): Single<BaseResponse<AuthEntity.ItemForgetPass>>

    /**
     * Takes the same body and returns the same type as forgotPassword, but posts to the voice
     * recovery endpoint.
     */
    @POST("account/SendRecoveryCodeVoiceOTP")
    fun forgotPasswordVoice(@Body body: AuthEntity.BodyForgotPassword): Single<BaseResponse<AuthEntity.ItemForgetPass>>

    @GET("account/{userId}/sendactivationcode")
    fun getConfirmCode(@Path("userId") userId: Long): Single<BaseResponse<Any>>

    @POST("account/ActivateNewUserEditedMobile")
    fun confirmPhoneNumberRegistered(@Body body: AuthEntity.BodyConfirmChangedPhoneNumber): Single<BaseResponse<Any>>

    @POST("account/ActivateEditedMobile")
    fun confirmChangedPhoneNumber(@Body body: AuthEntity.BodyConfirmChangedPhoneNumber): Single<BaseResponse<Any>>

    @POST("account/RecoverPassword")
    fun changeForgottenPassword(@Body body: AuthEntity.BodyChangeForgottenPassword): Single<BaseResponse<Any>>

    @GET("account/CheckRegistrationCouponIsActive")
    fun checkForActiveCoupon(): Single<BaseResponse<Any>>

    @POST("account/UpdateInvalidPassword")
    fun changeWeakPassword(@Body body: AuthEntity.BodyWeakPassword): Single<BaseResponse<Any>>

    @GET("account/CreateNewRegisterUserCoupon/{userId}")
    fun getCoupon(@Path("userId") userId: Long): Single<BaseResponse<AuthEntity.GetCoupon>>

    @POST("account/LoginValidation")
    fun loginValidation(@Body body: AuthEntity.BodyLoginValidation): Single<BaseResponse<Any>>
}
