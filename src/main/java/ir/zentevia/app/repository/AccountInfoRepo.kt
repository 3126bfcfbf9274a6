/*
 * Loads the signed-in user's account state from the server and publishes it through three
 * live-data holders: user info, shopping cart and notification count. userInfo is the main path:
 * it marks loading, fetches the profile, registers the private notification token when a day has
 * passed since the last registration, then publishes the profile and loads the cart and the count
 * in turn. Token registrations are throttled by timestamps kept in local storage and read back
 * through getElapsedDays. Server errors and exceptions are reported on the holder being loaded,
 * except in the public token save, which only prints them.
 */
package ir.zentevia.app.repository

import android.content.Context
import ir.zentevia.app.api.BaseInfoApi
import ir.zentevia.app.api.NotificationApi
import ir.zentevia.app.liveData.NotifyCountLiveData
import ir.zentevia.app.liveData.ShoppingCartLiveData
import ir.zentevia.app.liveData.UserInfoLiveData
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.body.SavePublicNotificationBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.utility.extension.error
import ir.zentevia.app.utility.extension.isSuccess
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.app.utility.global.catchLogn
import ir.zentevia.app.utility.global.catchString
import ir.zentevia.app.utility.global.readLongFromCatch
import ir.zentevia.esamviewslibrary.time.ElapsedTime

class AccountInfoRepo: BaseRepo() {
    val userInfo =
        UserInfoLiveData.create()
    val shoppingCart = ShoppingCartLiveData.create()
    val notifyCount = NotifyCountLiveData.create()
    /**
     * Returns the days between the timestamp stored under the given key and now; every caller
     * treats a result of 1 or more as due for another token save.
     */
    private fun getElapsedDays(context: Context, catchNameKey :String) : Int {
        val lastCatchTime = readLongFromCatch(context, catchNameKey)
        return ElapsedTime.daysBetween(lastCatchTime, System.currentTimeMillis())
    }
    fun clearUserInfo() {
        userInfo.clear()
    }

    /**
     * Response errors and any exception, including a missing body hitting the !! checks, are
     * reported on notifyCount, so observers get an error state instead of a load that never ends.
     */
    suspend fun notifyCount(token: String) {
        try {
            val response = createApi(BaseInfoApi::class.java).getNotifyCount(token).await()
            if (!response.isSuccess) {
                val countError = response.error!!
                notifyCount.error(countError)
                return
            }
            val data = response.body()!!.data!!
            notifyCount.success(data)
        }
        catch (e: Exception) { createErrorFromException(notifyCount) }
    }

    suspend fun savePublicNotificationToken(context: Context,body: SavePublicNotificationBody) {
        val elapsedDays = getElapsedDays(context,"public_notification_token_catch_time")
        // Skips the request when the public token was saved less than a day ago, so the server is
        // called about once per day at most.
        if(elapsedDays < 1) return
        try {

            val response = createApi(NotificationApi::class.java).getSavePublicNotificationToken(body).await()
            if (response.isSuccess) {
                // The time and the token are stored only on success, so a failed or thrown request
                // is tried again on the next call instead of waiting another day.
                catchLogn(context, "public_notification_token_catch_time",System.currentTimeMillis())
                catchString(context, "notification_token",body.newToken)
            }
        }
        catch (e: Exception) { e.printStackTrace() }
    }
    /**
     * Same flow as notifyCount, with results and failures reported on the shoppingCart holder.
     */
    suspend fun shoppingCart(token: String){
        try {
            val response = createApi(BaseInfoApi::class.java).getShppingCart(token).await()
            if (!response.isSuccess) {
                val countError = response.error!!
                shoppingCart.error(countError)
                return
            }
            val data = response.body()!!.data!!
            shoppingCart.success(data)
        }
        catch (e: Exception) { createErrorFromException(shoppingCart) }
    }
    /**
     * Publishes a suspended state with no profile as a success, without any network call.
     */
    fun suspendAuthentication() {
        val wrapper = UserInfoWrapper().apply {
            authenticationState = UserInfoWrapper.AuthenticationState.SUSPEND_AUTHENTICATION
            // Inside apply this name resolves to the wrapper's own property, not to the
            // repository's live data.
            userInfo = null
        }
        userInfo.success(wrapper)
    }
    suspend fun userInfo(context: Context, token: String,notificationToken: String) {
        try {

            userInfo.loading(ResponseLoading.OPAQUE)
            val wrapper = UserInfoWrapper()
            val response = createApi(BaseInfoApi::class.java).getUserInfo(token).await()
            if (!response.isSuccess) {
                val userInfoError = response.error!!
                userInfo.error(userInfoError)
                return
            }
            val notifyElapsedDays = getElapsedDays(context,"private_notification_token_catch_time")
            // Private token registration runs only once a day has passed since the last stored
            // time; if it fails, the error is reported on userInfo and the profile already fetched
            // is not published.
            if(notifyElapsedDays >= 1) {
                val responseNotifyToken = createApi(NotificationApi::class.java).getSavePrivateNotificationToken(
                    token, notificationToken, DeviceUtility.getAndroidId(context)
                ).await()
                if (!responseNotifyToken.isSuccess) {
                    val userInfoError = responseNotifyToken.error!!
                    userInfo.error(userInfoError)
                    return
                }
                // Recorded only after a successful registration, so a failure is retried on the
                // next userInfo call.
                catchLogn(context, "private_notification_token_catch_time",System.currentTimeMillis())
            }

            wrapper.apply {
                authenticationState = UserInfoWrapper.AuthenticationState.AUTHENTICATED
                userInfo = response.body()!!.data
            }

            // The profile is published before the cart and count requests run; those two run one
            // after another and catch their own exceptions, reporting them on their own holders,
            // so they do not reach this catch.
            userInfo.success(wrapper)
            shoppingCart(token)
            notifyCount(token)
        }
        catch (e: Exception) { createErrorFromException(userInfo) }
    }
}
