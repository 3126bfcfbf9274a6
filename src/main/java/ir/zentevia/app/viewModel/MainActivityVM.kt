/*
 * Drives the main screen: app version lookup, logout, order detail, user-info refresh and a
 * fresh-app flag. Requests start in viewModelScope or through convertObservableToLiveData. Results
 * for user info and logout come back through repository LiveData, which two init blocks relay into
 * MediatorLiveData fields. Kotlin runs property initializers and init blocks in textual order, so
 * userInfo, isFreshApp and logout must stay declared above the init blocks that use them.
 */
package ir.zentevia.app.viewModel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.OrderDetailResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.ResponseStatus
import ir.zentevia.app.model.response.ResponseWrapper
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.model.response.VersionResponse
import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.repository.MainActivityRepo
import kotlinx.coroutines.launch

class MainActivityVM(repo: MainActivityRepo, private val accountInfoRepo: AccountInfoRepo) : BaseViewModel<MainActivityRepo>(repo) {
    val version: ResponseLiveData<BaseAPIResponse<VersionResponse>> = repo.version
    fun version() {
        viewModelScope.launch {
            repo.version()
        }
    }

    val userInfo = MediatorLiveData<ResponseWrapper<UserInfoWrapper>>()
    /**
     * Starts true and is only ever set to false in this class, once an authenticated user or an
     * error of type 200 arrives.
     */
    var isFreshApp: Boolean = true

    init {
        userInfo.addSource(accountInfoRepo.userInfo, object : Observer<ResponseWrapper<UserInfoWrapper>> {
            override fun onChanged(it: ResponseWrapper<UserInfoWrapper>?) {
                when (it!!.status) {
                    ResponseStatus.LOADING -> {
                        userInfo.value = ResponseWrapper.loading(ResponseLoading.OPAQUE)
                    }
                    ResponseStatus.ERROR -> {
                        it.errorIfNotHandled?.let { error ->
                            if (error.type == 200) {
                                isFreshApp = false
                            }
                            userInfo.value = ResponseWrapper.error(
                                    error,
                                    ResponseLoading.OPAQUE
                            )
                        }
                    }
                    ResponseStatus.SUCCESS -> {
                        // A success whose payload is null or NOT_AUTHENTICATED is ignored. In that
                        // case userInfo keeps its previous value and isFreshApp is left unchanged.
                        if (it.apiResponse != null && it.apiResponse.authenticationState != UserInfoWrapper.AuthenticationState.NOT_AUTHENTICATED) {
                            userInfo.value = ResponseWrapper.success(it.apiResponse)
                            isFreshApp = false
                        }

                    }
                }
            }

        });
    }

    val logout = MediatorLiveData<ResponseWrapper<Boolean>>()

    init {
        logout.addSource(repo.logout, object : Observer<ResponseWrapper<BaseAPIResponse<*>>> {
            override fun onChanged(result: ResponseWrapper<BaseAPIResponse<*>>?) {
                when (result!!.status) {
                    ResponseStatus.LOADING -> {
                        logout.value = ResponseWrapper.loading(ResponseLoading.DIALOG)
                    }
                    ResponseStatus.ERROR -> {
                        val error = result.error!!
                        // A 401 suspends the stored authentication before the error is published,
                        // so observers of logout see the session already suspended.
                        if (error.code == 401) {
                            accountInfoRepo.suspendAuthentication()
                        }
                        logout.value = ResponseWrapper.error(result.error, ResponseLoading.DIALOG)

                    }
                    ResponseStatus.SUCCESS -> {
                        // On success the true result is published first, and authentication is
                        // suspended afterwards.
                        logout.value = ResponseWrapper.success(true)
                        accountInfoRepo.suspendAuthentication()
                    }
                }
            }

        })
    }

    /**
     * The outcome arrives through repo.logout, which the second init relays into logout with
     * dialog-style loading.
     */
    fun logOut(token: String, androidId: String) {
        viewModelScope.launch {
            repo.logout(token, androidId)
        }
    }

    /**
     * Runs directly on the caller's thread, unlike the requests launched in viewModelScope.
     */
    fun updateUserInfo(response: UserInfoResponse) {
        repo.updateUserInfo(response)
    }

    private val _orderDetail = ResponseMutableLiveData<BaseAPIResponse<OrderDetailResponse>>()
    val orderDetail: ResponseLiveData<BaseAPIResponse<OrderDetailResponse>> = _orderDetail
    fun orderDetail(token: String, orderId: Long) {
        convertObservableToLiveData(repo.orderDetail(token, orderId), _orderDetail)
    }

    /**
     * Results reach userInfo through the accountInfoRepo source wired in the first init, not
     * through this call.
     */
    fun userInfo(context: Context, token: String, notificationToken: String) {
        viewModelScope.launch {
            accountInfoRepo.userInfo(context, token, notificationToken)
        }
    }
}
