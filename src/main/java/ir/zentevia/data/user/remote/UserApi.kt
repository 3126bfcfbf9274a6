/*
 * Declares the account, profile, blacklist, coupon, feedback and notification-token endpoints that
 * Retrofit implements, with paths relative to the Retrofit base URL. Each call returns an RxJava
 * Single that emits one parsed envelope, either BaseResponse or BasePagingResponse, which
 * UserRepositoryImpl unwraps into ResultState. Only savePublicFbNotificationToken wraps its
 * envelope in retrofit2.Response, so a non-2xx status arrives as a value to inspect rather than as
 * an error.
 */
package ir.zentevia.data.user.remote

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.user.entity.ProfileResponse
import ir.zentevia.data.user.entity.UserEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    /**
     * The envelope's data is a list of strings, and the repository keeps only its first element.
     */
    @POST("account/UpdateProfilePicture")
    fun changeAvatar(@Body body: UserEntity.BodyChangeAvatar): Single<BaseResponse<List<String>>>

    @POST("account/UpdatePassword")
    fun changePassword(@Body body: UserEntity.BodyPassword): Single<BaseResponse<Any>>

    /**
     * Issued as a POST with no request body.
     */
    @POST("account/getallamount")
    fun getAccountBalance(): Single<BaseResponse<UserEntity.ItemBalance>>

    @GET("account/GetUserAlarmsConfig")
    fun getAlarmSettings(): Single<BaseResponse<UserEntity.AlarmSettings>>

    @GET("blacklist/GetUserBlackList")
    fun getBlackListOfUsers(): Single<BasePagingResponse<UserEntity.ItemBlackList>>

    /**
     * This GET sends its coupon username as a query parameter, since a GET carries no body.
     */
    @GET("account/GetActiveCouponBanner")
    fun getListCouponUser(@Query("username") username: String): Single<BaseResponse<List<UserEntity.ItemCoupon>>>

    /**
     * Also a POST with no request body, under the sell/v2 path.
     */
    @POST("sell/v2/GetUserPenaltyList")
    fun getListReasonBanUser(): Single<BaseResponse<List<UserEntity.ItemReasonBan>>>

    @GET("account/powersellerlevels")
    fun getListSellerLevels(): Single<BaseResponse<List<UserEntity.ItemSellerLevels>>>

    @GET("account/UserProfileInfo")
    fun getProfileInfo(): Single<BaseResponse<ProfileResponse>>

    @GET("account/GetSellerDetaildInfo")
    fun getProfileSeller(@Query("username") username: String): Single<BaseResponse<UserEntity.ItemProfileSeller>>

    @GET("account/SellerPartnershipInfo")
    fun getSellerPartnershipInfo(): Single<BaseResponse<UserEntity.ItemPartnership>>

    @GET("account/exists")
    fun getUserExists(@Query("username") username: String): Single<BaseResponse<UserEntity.AccountExist>>

    @GET("account/info")
    fun getUserInfo(): Single<BaseResponse<UserEntity.UserInfo>>

    /**
     * pageSize=50 is fixed in the path, and Retrofit appends the query parameters after it. For
     * example, sellerId 7, type T and page 2 request
     * GetFeedbackList?pageSize=50&sellerId=7&feedbackType=T&pageNumber=2.
     */
    @GET("account/GetFeedbackList?pageSize=50")
    fun getUserPointByType(@Query("sellerId") sellerId: Long, @Query("feedbackType") type: String, @Query("pageNumber") pageNumber: Int): Single<BasePagingResponse<UserEntity.ItemPoint>>

    /**
     * The item id is substituted into the path, so id 42 requests blacklist/42/DeleteFromBlackList
     * as a GET.
     */
    @GET("blacklist/{blackListItemId}/DeleteFromBlackList")
    fun removeUserFromBlackList(@Path("blackListItemId") blackListId: Long): Single<BaseResponse<Any>>

    /**
     * The os value is fixed in the URL, the token goes out as key, and the device id goes out as
     * serialnumber.
     */
    @GET("notification/CreateNotificationToken?os=1")
    fun savePrivateFbNotificationToken(@Query("key") notificationToken: String, @Query("serialnumber") androidId: String): Single<BaseResponse<Any>>

    /**
     * The Response wrapper exposes the HTTP status, which the repository checks with isSuccessful.
     */
    @POST("notification/CreateNotificationPublicToken")
    fun savePublicFbNotificationToken(@Body body: UserEntity.BodySavePublicFbNotificationToken): Single<Response<BaseResponse<Any>>>

    @GET("blacklist/AddUserToBlackList")
    fun submitNewUserToBlackList(@Query("username") username: String): Single<BaseResponse<Any>>

    @POST("account/UpdateAlarmCentralMessage")
    fun updateAlarmSettings(@Body body: UserEntity.BodyUpdateAlarmSettings): Single<BaseResponse<Any>>

    /**
     * Used when the repository has no userId; the variant below puts a known userId in the path.
     */
    @GET("account/SendActivationSmsForChangeMobile")
    fun updatePhoneNumber(@Query("mobile") phoneNumber: String): Single<BaseResponse<Any>>

    @GET("account/{userId}/NewUserSendCodeForChangeMobile")
    fun updatePhoneNumberOnRegister(@Path("userId") userId: Long, @Query("mobile") phoneNumber: String): Single<BaseResponse<Any>>

    @POST("account/UpdateUserProfileInfo")
    fun updateProfileInfo(@Body body: UserEntity.BodyUpdateProfileInfo): Single<BaseResponse<Any>>
}
