/*
 * Manages login state for one token through a user-info live-data holder. userInfo() marks
 * loading, fetches the profile and publishes either the server error or an authenticated wrapper,
 * while logout() publishes a not-authenticated wrapper with no profile, without calling the
 * server.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.BaseInfoApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.utility.extension.error
import ir.zentevia.app.utility.extension.isSuccess

class AuthenticationRepo(token: String) : BaseAuthRepo(token) {
    val userInfo =
        ResponseMutableLiveData<UserInfoWrapper>()

    val logout =
        ResponseMutableLiveData<UserInfoWrapper>()

    fun logout() {
        val wrapper = UserInfoWrapper().apply {
            authenticationState = UserInfoWrapper.AuthenticationState.NOT_AUTHENTICATED
            this.userInfo = null
        }
        userInfo.success(wrapper)
    }

    /**
     * There is no try/catch here, so an exception thrown by await or a missing body reaching !!
     * propagates to the calling coroutine.
     */
    suspend fun userInfo() {
        userInfo.loading(ResponseLoading.OPAQUE)
        val response =
            createApi(BaseInfoApi::class.java).getUserInfo(token).await()
        if (!response.isSuccess) {
            val userInfoError = response.error!!
            userInfo.error(userInfoError)
            return
        }

        val wrapper = UserInfoWrapper().apply {
            authenticationState = UserInfoWrapper.AuthenticationState.AUTHENTICATED
            this.userInfo = response.body()!!.data
        }
        userInfo.success(wrapper)
    }

}
