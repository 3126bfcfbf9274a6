/*
 * Backs the signed-in user's profile screens: each suspend method makes one or more API calls and
 * reports the outcome on a ResponseMutableLiveData field that a UI can observe. Most methods pass
 * a single call and its field to sendDataToUI from BaseAuthRepo. profile and updateProfile instead
 * await several requests in order and stop at the first failure. Methods that take a position use
 * successTask to publish that index rather than response data, so an observer learns which list
 * row the call was for. Each method builds its API client with createApi on every call, and most
 * requests carry the constructor's token.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.LoginApi
import ir.zentevia.app.api.MainActivityApi
import ir.zentevia.app.api.ProfileApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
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
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.model.response.myEsam.AddressResponse
import ir.zentevia.app.model.response.myEsam.AlarmsSettingResponse
import ir.zentevia.app.model.response.myEsam.BlackListResponse
import ir.zentevia.app.model.response.myEsam.ShippingWaysResponse
import ir.zentevia.app.model.response.myEsam.UserVacationResponse
import ir.zentevia.app.model.wrapper.ProfileWrapper
import ir.zentevia.app.utility.extension.error
import ir.zentevia.app.utility.extension.isSuccess

/**
 * The token is passed to BaseAuthRepo, and every method reads it back as token instead of keeping
 * its own copy.
 */
class ProfileRepo(token: String) : BaseAuthRepo(token) {
    val profile = ResponseMutableLiveData<ProfileWrapper>()
    /**
     * Awaits three requests in order: profile, editability, then user info. The first one that is
     * not a success posts its error and returns, so a ProfileWrapper is published only when all
     * three succeed. Any exception goes to createErrorFromException, including a
     * NullPointerException from the !! on a null body or data.
     */
    suspend fun profile() {
        try {
            val api = createApi(ProfileApi::class.java)
            // OPAQUE loading is set before the first request, so it stays in effect across all
            // three awaits.
            profile.loading(ResponseLoading.OPAQUE)
            val profileRes = api.profile(token).await()
            if (!profileRes.isSuccess) {
                profile.error(profileRes.error!!)
                return
            }
            val profileEditabilityRes = api.profileEditability(token).await()
            if (!profileEditabilityRes.isSuccess) {
                profile.error(profileEditabilityRes.error!!)
                return
            }
            // User info comes from MainActivityApi rather than ProfileApi. It is the same call
            // that userInfo and updateProfile use.
            val userInfoRes = createApi(MainActivityApi::class.java).getUserInfoAsync(token)
                .await()
            if (!userInfoRes.isSuccess) {
                profile.error(userInfoRes.error!!)
                return
            }
            // The wrapper holds only the data payloads. The error state of each response has
            // already been checked above.
            val mProfileWrapper = ProfileWrapper()
            mProfileWrapper.profile = profileRes.body()!!.data!!
            mProfileWrapper.editability = profileEditabilityRes.body()!!.data!!
            mProfileWrapper.userInfo = userInfoRes.body()!!.data!!
            profile.success(mProfileWrapper)
        } catch (e: Exception) {
            createErrorFromException(profile)
        }
    }

    val updateProfile = ResponseMutableLiveData<UserInfoResponse>()
    /**
     * When the update succeeds, this does not publish the update response. It fetches user info
     * again and publishes that, so observers receive the refreshed UserInfoResponse. Both failure
     * paths report with DIALOG loading.
     */
    suspend fun updateProfile(body: UpdateProfileBody) {
        try {
            val updateProfileRes =
                createApi(ProfileApi::class.java).updateProfile(token, body).await()
            updateProfile.loading(ResponseLoading.DIALOG)
            if (!updateProfileRes.isSuccess) {
                updateProfile.error(updateProfileRes.error!!, ResponseLoading.DIALOG)
                return
            }
            val userInfoRes = createApi(MainActivityApi::class.java).getUserInfoAsync(token)
                .await()
            if (!userInfoRes.isSuccess) {
                updateProfile.error(userInfoRes.error!!, ResponseLoading.DIALOG)
                return
            }
            updateProfile.success(userInfoRes.body()!!.data!!)
        } catch (e: Exception) {
            // Exceptions here go to createErrorFromException without an explicit loading style,
            // unlike the error calls above.
            createErrorFromException(updateProfile)
        }
    }

    val updateProfilePic = ResponseMutableLiveData<BaseAPIResponse<List<String>>>()
    /**
     * The field holds the whole BaseAPIResponse of strings, not just its data.
     */
    suspend fun updateProfilePic(body: UpdateProfilePicBody) {
        sendDataToUI(createApi(ProfileApi::class.java).updateProfilePic(token, body),
            updateProfilePic)
    }

    val userInfo = ResponseMutableLiveData<BaseAPIResponse<UserInfoResponse>>()
    suspend fun userInfo() {
        sendDataToUI(createApi(MainActivityApi::class.java).getUserInfoAsync(token), userInfo)
    }

    val addresses = ResponseMutableLiveData<BaseAPIResponse<List<AddressResponse>>>()
    suspend fun addresses() {
        sendDataToUI(createApi(ProfileApi::class.java).getAddresses(token), addresses)
    }

    val setDefaultAddress = ResponseMutableLiveData<Int>()
    /**
     * On success, successTask publishes the caller's position instead of response data. For
     * example, position 2 tells the observer that row 2's address is now the default.
     */
    suspend fun setDefaultAddress(addressId: Long, position: Int) {
        sendDataToUI(createApi(ProfileApi::class.java).setDefaultAddress(token, addressId),
            setDefaultAddress,
            successTask = {
                setDefaultAddress.success(position)
            })
    }

    val province = ResponseMutableLiveData<BaseAPIResponse<List<ProvinceResponse>>>()
    suspend fun province() {
        // The province and city lookups send no token. city narrows the results by the provinceId
        // that was picked.
        sendDataToUI(createApi(ProfileApi::class.java).getProvince(), province)
    }

    val city = ResponseMutableLiveData<BaseAPIResponse<List<ProvinceResponse>>>()
    suspend fun city(provinceId: Long) {
        sendDataToUI(createApi(ProfileApi::class.java).getCity(provinceId), city)
    }

    val addNewAddress = ResponseMutableLiveData<BaseAPIResponse<Any?>>()
    suspend fun addNewAddress(body: AddNewAddressBody) {
        sendDataToUI(createApi(ProfileApi::class.java).getAddNewAddress(token, body),
            addNewAddress)
    }

    val removeAddress = ResponseMutableLiveData<Int>()
    /**
     * Works like setDefaultAddress: the id selects the address on the server, and the position is
     * echoed back to the observer on success.
     */
    suspend fun removeAddress(id: Long, position: Int) {
        sendDataToUI(createApi(ProfileApi::class.java).getRemoveAddress(token, id),
            removeAddress,
            successTask = { removeAddress.success(position) })
    }

    val updateAddress = ResponseMutableLiveData<BaseAPIResponse<Any?>>()
    suspend fun updateAddress(body: UpdateAddressBody) {
        sendDataToUI(createApi(ProfileApi::class.java).getUpdateAddress(token, body),
            updateAddress)
    }

    val changePassword = ResponseMutableLiveData<BaseAPIResponse<Any?>>()
    suspend fun changePassword(body: ChangePasswordBody) {
        sendDataToUI(createApi(ProfileApi::class.java).getChangePassword(token, body),
            changePassword)
    }

    val sendConfirmCode = ResponseMutableLiveData<BaseAPIResponse<Any?>>()
    /**
     * Goes through LoginApi and identifies the user by userId rather than by the session token.
     */
    suspend fun sendConfrimCode(userId: Long) {
        sendDataToUI(createApi(LoginApi::class.java).getResendConfirmCode(userId),
            sendConfirmCode)
    }

    val shippingWays = ResponseMutableLiveData<BaseAPIResponse<List<ShippingWaysResponse>>>()
    suspend fun shippingWays() {
        sendDataToUI(createApi(ProfileApi::class.java).getShippingWays(token), shippingWays)
    }

    val updateShippingWay = ResponseMutableLiveData<Int>()
    /**
     * Sends the shipping way id and its new active flag. On success only the position is
     * published, so the observer has to apply the toggle to that row itself.
     */
    suspend fun updateShippingWay(shipppingWayId: Int, active: Boolean, position: Int) {
        sendDataToUI(createApi(ProfileApi::class.java).getUpdateShippingWay(token,
            shipppingWayId,
            active),
            updateShippingWay,
            successTask = { updateShippingWay.success(position) })
    }

    val blackList = ResponseMutableLiveData<ListAPIResponse<BlackListResponse>>()
    suspend fun blackList() {
        sendDataToUI(createApi(ProfileApi::class.java).getBlackList(token), blackList)
    }

    val removeFromBlackList = ResponseMutableLiveData<Int>()
    suspend fun removeFromBlackList(userId: Long, position: Int) {
        // Uses DIALOG loading instead of the default that sendDataToUI applies when
        // responseLoading is omitted. On success the removed row's position is published.
        sendDataToUI(createApi(ProfileApi::class.java).getRemoveFromBlackList(token, userId),
            removeFromBlackList,
            responseLoading = ResponseLoading.DIALOG,
            successTask = {
                removeFromBlackList.success(position)
            })
    }

    val addToBlackList = ResponseMutableLiveData<BaseAPIResponse<Any?>>()
    /**
     * Adds a user by username. The removal method above identifies the user by numeric id instead.
     */
    suspend fun addToBlackList(username: String) {
        sendDataToUI(createApi(ProfileApi::class.java).getAddUserToBlackList(token, username),
            addToBlackList)
    }

    val alarmsSetting = ResponseMutableLiveData<BaseAPIResponse<AlarmsSettingResponse>>()
    suspend fun alarmsSetting() {
        sendDataToUI(createApi(ProfileApi::class.java).getAlarmsSetting(token), alarmsSetting)
    }

    val updateAlarmSetting = ResponseMutableLiveData<BaseAPIResponse<Any?>>()
    suspend fun updateAlarmSetting(body: UpdateAlarmsSettingBody) {
        // Also uses DIALOG loading, unlike the plain fetch in alarmsSetting.
        sendDataToUI(createApi(ProfileApi::class.java).getUpdateAlarmsSetting(token, body),
            updateAlarmSetting,
            responseLoading = ResponseLoading.DIALOG)
    }

    val userVacation = ResponseMutableLiveData<BaseAPIResponse<UserVacationResponse>>()
    /**
     * Fetches the user's vacation state. addVacation and removeVacation below change it, and each
     * reports on its own field.
     */
    suspend fun userVacation() {
        sendDataToUI(createApi(ProfileApi::class.java).getUserVacation(token), userVacation)
    }

    val addVacation = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    suspend fun addVacation(body: AddVacationBody) {
        sendDataToUI(createApi(ProfileApi::class.java).getAddVacation(token, body), addVacation)
    }

    val removeVacation = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    suspend fun removeVacation() {
        sendDataToUI(createApi(ProfileApi::class.java).getRemoveVacation(token),
            removeVacation)
    }


}
