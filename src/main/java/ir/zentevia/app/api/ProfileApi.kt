package ir.zentevia.app.api

import ir.zentevia.app.model.body.AddNewAddressBody
import ir.zentevia.app.model.body.AddVacationBody
import ir.zentevia.app.model.body.ChangePasswordBody
import ir.zentevia.app.model.body.UpdateAddressBody
import ir.zentevia.app.model.body.UpdateAlarmsSettingBody
import ir.zentevia.app.model.body.UpdateProfileBody
import ir.zentevia.app.model.body.UpdateProfilePicBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ProvinceResponse
import ir.zentevia.app.model.response.myEsam.AddressResponse
import ir.zentevia.app.model.response.myEsam.AlarmsSettingResponse
import ir.zentevia.app.model.response.myEsam.BlackListResponse
import ir.zentevia.app.model.response.myEsam.ProfileEditabilityResponse
import ir.zentevia.app.model.response.myEsam.ProfileResponse
import ir.zentevia.app.model.response.myEsam.ShippingWaysResponse
import ir.zentevia.app.model.response.myEsam.UserVacationResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api requests of Profile.
 */
interface ProfileApi {
    /**
     * Retrofit sends the token exactly as given in the Authorization header and adds no scheme
     * prefix, so any prefix the server expects must already be part of the string. The Response
     * wrapper means an HTTP error status does not throw on await. Callers must check isSuccessful
     * themselves, and must also expect a null body or null data.
     */
    @GET("account/GetUserProfile")
    fun profile(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<ProfileResponse?>>>

    /**
     * This is a GET with no body, so no Content-Type header is declared. Like profile, the
     * Deferred completes with the Response even for error statuses, and the data is nullable when
     * the server sends none.
     */
    @GET("account/IsUserInfoEditable")
    fun profileEditability(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<ProfileEditabilityResponse?>>>

    /**
     * Request to update user profile
     *
     * @param token our access token that user get it after login
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("account/UpdateUserProfileInfo")
    fun updateProfile(
        @Header("Authorization") token: String,
        @Body body: UpdateProfileBody
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request to update user profile picture
     *
     * @param token our access token that user get it after login
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("account/UpdateProfilePicture")
    fun updateProfilePic(
        @Header("Authorization") token: String,
        @Body body: UpdateProfilePicBody
    ): Deferred<Response<BaseAPIResponse<List<String>>>>

    /**
     * Request to get user addresses.
     *
     * Return a list of [AddressResponse].
     *
     * @param token our access token that user get it after login
     */
    @POST("account/getuseraddresses")
    fun getAddresses(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<List<AddressResponse>?>>>

    /**
     * Request to set a user address as default shipping address.
     *
     * @param token our access token that user get it after login
     * @param addressId address id that user set it default
     */
    @POST("account/{addressId}/setuserbillingaddress")
    fun setDefaultAddress(
        @Header("Authorization") token: String,
        @Path("addressId") addressId: Long
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request to get add new address
     *
     * @param token our access token that user get it after login
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("account/addnewaddress")
    fun getAddNewAddress(
        @Header("Authorization") token: String,
        @Body body: AddNewAddressBody
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request to update a address
     *
     * @param token our access token that user get it after login
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("account/updateaddress")
    fun getUpdateAddress(
        @Header("Authorization") token: String,
        @Body body: UpdateAddressBody
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request to remove a address
     *
     * @param token our access token that user get it after login
     */
    @POST("account/{addressId}/DeleteUserAddress")
    fun getRemoveAddress(
        @Header("Authorization") token: String,
        @Path("addressId") addressId: Long
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request to get a list of province
     */
    @GET("city/GetProvinces")
    fun getProvince(): Deferred<Response<BaseAPIResponse<List<ProvinceResponse>?>>>

    /**
     * Request to get a list of cities
     *
     * @param provinceId to fetch list of cities of province.
     */
    @GET("city/{provinceId}/GetCities")
    fun getCity(
        @Path("provinceId") provinceId: Long
    ): Deferred<Response<BaseAPIResponse<List<ProvinceResponse>?>>>

    /**
     * Request get user blacklist
     *
     * @param token our access token that user get it after login
     */
    @GET("blacklist/GetUserBlackList")
    fun getBlackList(
        @Header("Authorization") token: String
    ): Deferred<Response<ListAPIResponse<BlackListResponse?>>>

    /**
     * Request remove sellerId on blacklist
     *
     * @param token our access token that user get it after login
     * @param sellerId
     */
    @GET("blacklist/{blackListItemId}/DeleteFromBlackList")
    fun getRemoveFromBlackList(
        @Header("Authorization") token: String,
        @Path("blackListItemId") sellerId: Long
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request add a user to blacklist
     *
     * @param token our access token that user get it after login
     * @param sellerEmailOrPhoneNumber
     */
    @GET("blacklist/AddUserToBlackList")
    fun getAddUserToBlackList(
        @Header("Authorization") token: String,
        @Query("username") sellerEmailOrPhoneNumber: String
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request to get my shipping ways
     *
     * @param token our access token that user get it after login
     */
    @Headers("Content-Type: application/json")
    @POST("myesam/sell/GetSellerShippingWays")
    fun getShippingWays(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<List<ShippingWaysResponse>?>>>

    /**
     * Request to update my shipping ways
     *
     * @param token our access token that user get it after login
     * @param shippingTypeId Id of ways sale
     * @param isActive true/false
     */
    @Headers("Content-Type: application/json")
    @POST("sell/UpdateSellerShippingType/{shippingType}/{isActive}")
    fun getUpdateShippingWay(
        @Header("Authorization") token: String,
        @Path("shippingType") shippingTypeId: Int,
        @Path("isActive") isActive: Boolean
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request change password
     *
     * @param token our access token that user get it after login
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("account/UpdatePassword")
    fun getChangePassword(
        @Header("Authorization") token: String,
        @Body body: ChangePasswordBody
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request get alarms setting
     *
     * @param token our access token that user get it after login
     */
    @GET("account/GetUserAlarmsConfig")
    fun getAlarmsSetting(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<AlarmsSettingResponse?>>>

    /**
     * Request update alarms setting
     *
     * @param token our access token that user get it after login
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("account/UpdateAlarmCentralMessage")
    fun getUpdateAlarmsSetting(
        @Header("Authorization") token: String,
        @Body body: UpdateAlarmsSettingBody
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request get vacation user
     *
     * @param token our access token that user get it after login
     */
    @GET("vacation/getuservacation")
    fun getUserVacation(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<UserVacationResponse?>>>

    /**
     * Request add vacation user
     *
     * @param token our access token that user get it after login
     * @param body model of request body
     */
    @Headers("Content-Type: application/json")
    @POST("vacation/savevacation")
    fun getAddVacation(
        @Header("Authorization") token: String,
        @Body body: AddVacationBody
    ): Deferred<Response<BaseAPIResponse<Any?>>>

    /**
     * Request remove vacation
     *
     * @param token our access token that user get it after login
     */
    @GET("vacation/deletevacation")
    fun getRemoveVacation(
        @Header("Authorization") token: String
    ): Deferred<Response<BaseAPIResponse<Any?>>>
}
