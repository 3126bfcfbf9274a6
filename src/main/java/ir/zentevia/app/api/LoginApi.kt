/*
 * Retrofit endpoints for signing in and recovering an account: login by email, username or mobile,
 * login validation, weak-password change, recovery codes, mobile activation and editing,
 * registration, and coupons. Only confirmEditedPhoneNumber sends an Authorization header; every
 * other call goes without a token. The login calls post form fields and parse LoginResponse
 * directly, without the BaseAPIResponse wrapper that the other calls use. Most calls return RxJava
 * Observables, but registration and getResendConfirmCode return Deferred<Response<...>> for
 * coroutine callers.
 */
package ir.zentevia.app.api

import io.reactivex.Observable

import ir.zentevia.app.model.body.ChangeWeakPasswordBody
import ir.zentevia.app.model.body.ConfirmEditedPhoneNumberBody
import ir.zentevia.app.model.body.ForgotPasswordBody
import ir.zentevia.app.model.body.LoginValidationBody
import ir.zentevia.app.model.body.RecoveryPasswordBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.BodyRegister
import ir.zentevia.app.model.response.ForgotPasswordResponse
import ir.zentevia.app.model.response.GetCouponResponse
import ir.zentevia.app.model.response.LoginResponse
import ir.zentevia.app.model.response.LoginValidationResponse
import ir.zentevia.app.model.response.RegisterResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginApi {

    /**
     * The three login methods post to the same form-encoded endpoint. They differ only in the
     * field that names the account (email, username or mobile); password and grant_type are sent
     * the same way in each.
     */
    @FormUrlEncoded
    @POST("login")
    fun loginViaEmail(
        @Field("email")
        email: String,
        @Field("password")
        password: String,
        @Field("grant_type")
        grant_type: String
    ): Observable<LoginResponse>

    @FormUrlEncoded
    @POST("login")
    fun loginViaUsername(
        @Field("username")
        username: String,
        @Field("password")
        password: String,
        @Field("grant_type")
        grant_type: String
    ): Observable<LoginResponse>

    @FormUrlEncoded
    @POST("login")
    fun loginViaPhoneNumber(
        @Field("mobile")
        mobile: String,
        @Field("password")
        password: String,
        @Field("grant_type")
        grant_type: String
    ): Observable<LoginResponse>

    /**
     * Sent as a JSON body with no explicit Content-Type header, so the converter chooses the media
     * type.
     */
    @POST("account/LoginValidation")
    fun loginValidation(
        @Body loginValidationBody: LoginValidationBody
    ): Observable<BaseAPIResponse<LoginValidationResponse>>

    @POST("account/UpdateInvalidPassword")
    fun changeWeakPassword(
        @Body changeWeakPasswordBody: ChangeWeakPasswordBody
    ): Observable<BaseAPIResponse<Any>>


    @POST("account/SendRecoveryCode")
    fun forgotPassword(
        @Body forgotPasswordBody: ForgotPasswordBody
    ): Observable<BaseAPIResponse<ForgotPasswordResponse>>

    @POST("account/RecoverPassword")
    fun recoveryPassword(
        @Body recoveryPasswordBody: RecoveryPasswordBody
    ): Observable<BaseAPIResponse<Any>>

    /**
     * The activation code is sent as a query parameter on a GET request, with the user id in the
     * path.
     */
    @GET("account/{userId}/activatemobile")
    fun confirmPhoneNumber(
        @Path("userId") userId: Long,
        @Query("activationCode") activationCode: String
    ): Observable<BaseAPIResponse<Any>>

    @GET("account/{userId}/updatemobile")
    fun editPhoneNumber(
        @Path("userId") userId: Long,
        @Query("mobile") mobile: String
    ): Observable<BaseAPIResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST("account/ActivateEditedMobile")
    fun confirmEditedPhoneNumber(
        @Header("Authorization") token: String,
        @Body confirmEditedPhoneNumberBody: ConfirmEditedPhoneNumberBody
    ): Observable<BaseAPIResponse<Any>>

    /**
     * The user id in the path is the only input, and no token is sent.
     */
    @GET("account/CreateNewRegisterUserCoupon/{userId}")
    fun getCoupon(
        @Path("userId") userId: Long
    ): Observable<BaseAPIResponse<GetCouponResponse>>

    @GET("account/CheckRegistrationCouponIsActive")
    fun checkForActiveCoupon(): Observable<BaseAPIResponse<String>>

    @Headers("Content-Type: application/json")
    @POST("account/registeruser")
    fun getRegister(
        @Body bodyRegister: BodyRegister
    ): Deferred<Response<BaseAPIResponse<RegisterResponse>>>

    /**
     * getResendConfirmCode and resendCode request the same URL. Choose getResendConfirmCode when
     * the caller awaits a Deferred, and resendCode when it subscribes to an Observable.
     */
    @GET("account/{userId}/sendactivationcode")
    fun getResendConfirmCode(
        @Path("userId") userId: Long
    ): Deferred<Response<BaseAPIResponse<Any>>>


    @GET("account/{userId}/sendactivationcode")
    fun resendCode(
        @Path("userId") userId: Long
    ): Observable<BaseAPIResponse<Any>>

}
