/*
 * Declares the Retrofit endpoints that NewAuthRepositoryImpl uses for a combined register-or-login
 * flow, password setting, mobile activation and login. Every call returns a Single. The two login
 * variants yield LoginResponse directly, while the rest are wrapped in BaseResponse. The last two
 * methods target the same recovery paths, with the same body types, as AuthApi's
 * changeForgottenPassword and forgotPassword.
 */
package ir.zentevia.data.auth.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.auth.entity.AuthEntity
import ir.zentevia.data.auth.entity.ConfirmMobileBody
import ir.zentevia.data.auth.entity.ConfirmRegisteredUserMobileResponse
import ir.zentevia.data.auth.entity.LoginResponse
import ir.zentevia.data.auth.entity.NewAuthBody
import ir.zentevia.data.auth.entity.NewAuthResponse
import ir.zentevia.data.auth.entity.NewPasswordBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NewAuthApi {

    @POST("account/RegisterOrLogin")
    fun registerOrLogin(@Body body: NewAuthBody): Single<BaseResponse<NewAuthResponse>>

    /**
     * Both login variants post form fields to the login path and include a serialnumber field.
     * They differ only in whether the identifier is sent as mobile or as username.
     */
    @FormUrlEncoded
    @POST("login")
    fun loginViaMobileNumber(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("serialnumber") serialNumber: String
    ): Single<LoginResponse>

    @FormUrlEncoded
    @POST("login")
    fun loginViaToken(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("serialnumber") serialNumber: String
    ): Single<LoginResponse>

    @POST("account/SetRegisteredUserPassword")
    fun setPassword(@Body body: NewPasswordBody): Single<BaseResponse<Any>>

    @POST("account/ActivateRegisteredUserMobile")
    fun confirmMobile(@Body body: ConfirmMobileBody): Single<BaseResponse<ConfirmRegisteredUserMobileResponse>>

    /**
     * The user id goes into the path and the mobile number into the mobile query parameter.
     */
    @GET("account/{userId}/NewUserSendCodeForChangeMobile")
    fun getActivationCode(
        @Path("userId") userId: Long,
        @Query("mobile") mobile: String
    ): Single<BaseResponse<Any>>

    @POST("account/RecoverPassword")
    fun changedPassword(@Body body: AuthEntity.BodyChangeForgottenPassword): Single<BaseResponse<Any>>

    @POST("account/SendRecoveryCode")
    fun forgotPassword(@Body body: AuthEntity.BodyForgotPassword): Single<BaseResponse<AuthEntity.ItemForgetPass>>
}
