/*
 * Serves the main screen's account, logout, order-detail and version data. Suspend calls post
 * their results into live-data holders, while order details come back as an Observable. Logout
 * takes two steps: the notification-token request must succeed before the logout request is sent,
 * and the first failure ends the chain with an error. updateUserInfo refills one shared
 * AccountInfoModel and reposts it, so observers receive the same object each time.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import ir.zentevia.app.api.MainActivityApi
import ir.zentevia.app.api.NotificationApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.liveData.UserInfoLiveData
import ir.zentevia.app.model.AccountInfoModel
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.OrderDetailResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.model.response.VersionResponse
import ir.zentevia.app.utility.extension.error
import ir.zentevia.app.utility.extension.isSuccess

class MainActivityRepo : BaseRepo() {

    val version = ResponseMutableLiveData<BaseAPIResponse<VersionResponse>>()
    val accountInfoLiveData = ResponseMutableLiveData<AccountInfoModel>()
    /**
     * Single instance reused by every updateUserInfo call; it is changed in place rather than
     * replaced.
     */
    private val accountInfoModel = AccountInfoModel()
    val logout = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val userInfo = UserInfoLiveData.create()

    /**
     * Has no try/catch, unlike logout() and version(), so a thrown request error or a null body
     * hitting !! propagates to the caller instead of reaching userInfo.
     */
    suspend fun userInfo(token: String) {
        this.userInfo.loading()
        val accountInfoResponse = createApi<MainActivityApi>().getUserInfoAsync(token).await()
        if (accountInfoResponse.isSuccess) {
            val model = UserInfoWrapper()
            model.userInfo = accountInfoResponse.body()?.data!!
            // Only this success path marks the wrapper AUTHENTICATED; the error path posts no
            // wrapper at all.
            model.authenticationState = UserInfoWrapper.AuthenticationState.AUTHENTICATED
            userInfo.success(model)
        } else
            userInfo.error(accountInfoResponse.error!!)
    }

    suspend fun logout(token: String, notificationToken: String) {
        try {
            logout.loading(ResponseLoading.DIALOG)
            /**
             * clear notification token
             */
            val removeNotificationToken=createApi<NotificationApi>().getSavePrivateNotificationToken(token, "-1", notificationToken)
            // Awaited before logout, so the logout request is never sent if this call fails.
            val removeNotificationTokenResponse = removeNotificationToken.await()
            if (removeNotificationTokenResponse.isSuccess) {
                val response = createApi<MainActivityApi>().getLogout(token).await()
                if (response.isSuccess)
                    logout.success(response.body()!!)
                else this.logout.error(response.error!!)
            } else logout.error(removeNotificationTokenResponse.error!!)

        } catch (t: Exception) {
            createErrorFromException(logout, ResponseLoading.DIALOG)
        }
    }

    /**
     * Returns the Observable without a scheduler, so the caller chooses the threading.
     */
    fun orderDetail(token: String, time: Long): Observable<BaseAPIResponse<OrderDetailResponse>> {
        val api = createApi<MainActivityApi>()
        return api.orderDetail(token, time)
    }

    fun updateUserInfo(userInfoResponse: UserInfoResponse) {
        accountInfoModel.userInfo = userInfoResponse
        accountInfoLiveData.success(accountInfoModel)
    }

    suspend fun version() {
        try {
            val api = createApi<MainActivityApi>()
            sendDataToUI(api.getVersionAsync(), version)

        } catch (t: Exception) {
            // A version failure is posted to version.
            createErrorFromException(version)
        }
    }

}
