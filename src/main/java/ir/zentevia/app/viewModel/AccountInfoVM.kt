/*
 * Holds the signed-in user's profile, shopping-cart count and notification counters as
 * MediatorLiveData, fed by the repository and two shared LiveData sources wired in init. Each
 * source forwards a value only when its status is SUCCESS, so failed responses leave the last
 * value in place. Requests run in viewModelScope, while the query helpers read the current
 * mediator values synchronously and fall back to false, 0, -100 or an empty string before anything
 * arrives. A suspended authentication state removes the stored access token.
 */
package ir.zentevia.app.viewModel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ir.zentevia.app.liveData.NotifyCountLiveData
import ir.zentevia.app.liveData.ShoppingCartLiveData
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.UserInfoWrapper.AuthenticationState
import ir.zentevia.app.model.UserInfoWrapper.AuthenticationState.SUSPEND_AUTHENTICATION
import ir.zentevia.app.model.body.SavePublicNotificationBody
import ir.zentevia.app.model.response.NotifyCountResponse
import ir.zentevia.app.model.response.ResponseStatus.SUCCESS
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.utility.global.removeAccessToken
import ir.zentevia.app.view.BaseActivity.NotifyType
import ir.zentevia.app.view.BaseActivity.NotifyType.*

class AccountInfoVM(
    application: Application,
    val repo: AccountInfoRepo
) : AndroidViewModel(application) {
    val userInfo = MediatorLiveData<UserInfoWrapper>()
    val shoppingCartCount = MediatorLiveData<Int>()
    val notifyCount = MediatorLiveData<NotifyCountResponse?>()

    // Uses setValue, so it must run on the main thread; it marks the user AUTHENTICATED without
    // going through the repository source.
    fun updateUserInfo(userInfoResponse: UserInfoResponse) {
        userInfo.value = UserInfoWrapper().apply {
            authenticationState = AuthenticationState.AUTHENTICATED
            userInfo = userInfoResponse
        }
    }

    fun updateShoppingCart(count:Int){
        shoppingCartCount.value = count
    }

    fun getUserInfoResponse(): UserInfoResponse? {
        return userInfo.value?.userInfo
    }

    init {
        // A SUCCESS response must carry a body, since it is dereferenced with !!; a posted
        // SUSPEND_AUTHENTICATION state also removes the stored access token.
        userInfo.addSource(repo.userInfo) {
            if (it.status == SUCCESS) {
                userInfo.postValue(it.apiResponse!!)
                if (it.apiResponse!!.authenticationState == SUSPEND_AUTHENTICATION) {
                    removeAccessToken(application)
                }
            }
        }

        shoppingCartCount.addSource(ShoppingCartLiveData.create()) { response ->
            if (response.status == SUCCESS) {
                // Totals item counts rather than cart lines: counts 2 and 3 give 5, and a null
                // list gives 0.
                shoppingCartCount.postValue(response.apiResponse?.sumOf { it.count } ?: 0)
            }
        }

        notifyCount.addSource(NotifyCountLiveData.create()) {
            if (it.status == SUCCESS) {
                notifyCount.postValue(it.apiResponse)
            }
        }
    }

    fun savePublicNotificationToken(
        context: Context,
        body: SavePublicNotificationBody
    ) {
        // Cancelled if the ViewModel is cleared; nothing is returned to the caller.
        viewModelScope.launch {
            repo.savePublicNotificationToken(context, body)
        }
    }

    fun userInfo(
        context: Context,
        token: String,
        notificationToken: String
    ) {
        // Runs in viewModelScope like the token save, so callers learn the outcome by observing
        // LiveData.
        viewModelScope.launch {
            repo.userInfo(context, token, notificationToken)
        }
    }

    fun getUserId(): Long {
        // -100 means no user info is loaded, so callers must not treat it as a real id.
        return userInfo.value?.userInfo?.userUid ?: -100L
    }

    fun getUsername(): String {
        return userInfo.value?.userInfo?.username ?: ""
    }

    // Needs everything isUserInfoComplete checks plus billing and shipping cities, each with a
    // non-zero id and a non-null name; a user with shippingCityId 0 passes isUserInfoComplete but
    // fails here.
    fun hasAddress(): Boolean {
        with(userInfo.value?.userInfo) {
            return this != null && this.username.isNullOrEmpty().not() && this.lastName.isNullOrEmpty()
                .not() && this.firstName.isNullOrEmpty().not() && this.mobile.isNullOrEmpty()
                .not() && this.isMobileActive && (this.billingCityId != 0 && this.billingCityName != null) &&
                    (this.shippingCityId != 0 && this.shippingCityName != null)
        }
    }

    fun clearUserInfo() {
        // Acts on the repository's source, not this mediator, so userInfo keeps its last value
        // until that source emits again.
        repo.userInfo.clear()
    }

    // The when lists every NotifyType without an else, so a new enum constant needs a branch here;
    // before any counts arrive, every type yields 0.
    fun getNotifyCount(type: NotifyType): Int {
        return notifyCount.value?.let {
            when (type) {
                NOTIFY -> it.notify
                PAYABLE_AUCTION -> it.payableAuction
                ACTIVE_AUCTION -> it.activeAuctions
                LOWER_PRICE_REQUEST -> it.lowerPriceRequest
                LOWER_PRICE_OFFER -> it.lowerPriceOffer
                SUCCESSFUL_BUY -> it.successfulBuy
                UNSUCCESSFUL_BUY -> it.unsuccessfulBuy
                OPEN_DISPUTE -> it.openDispute
                FAVORITE -> it.favoriteItems
                FAVORITE_SELLER -> it.favoriteSellers
                SUCCESSFUL_SELL -> it.successfulSell
                UNSUCCESSFUL_SELL -> it.unsuccessfulSell
                UNREAD_MESSAGE -> it.unreadMessages
                SUPPORT_REQUESTS -> it.supportRequests
                SELLING_ITEMS -> it.sellingItems
                SOLD_ITEM -> it.soldItems
                PRIVATE_ITEMS -> it.privateItems
                NOTE_SENT -> it.notSent
                PAYED_ITEM -> it.payedItems
                WAITING_FOR_PAY -> it.waitingForPay
                LATEST_CHANGES -> it.latestChanges
                REFUSED_AUCTION -> it.refusedAuction
            }
        } ?: 0
    }

    fun isLogin(): Boolean {
        return userInfo.value?.authenticationState == AuthenticationState.AUTHENTICATED
    }

    // The repository is suspended first, then the token is removed using the application context.
    fun suspendAuthentication() {
        repo.suspendAuthentication()
        removeAccessToken(getApplication<Application>())
    }

    fun isMobileActive(): Boolean {
        return userInfo.value?.userInfo?.isMobileActive ?: false
    }

    // Checks identity fields and an active mobile only; addresses are left to hasAddress.
    fun isUserInfoComplete(): Boolean {
        return userInfo.value?.userInfo != null && userInfo.value?.userInfo?.username.isNullOrEmpty()
            .not() && userInfo.value?.userInfo?.lastName.isNullOrEmpty()
            .not() && userInfo.value?.userInfo?.firstName.isNullOrEmpty()
            .not() && userInfo.value?.userInfo?.mobile.isNullOrEmpty()
            .not() && userInfo.value?.userInfo?.isMobileActive == true
    }
}
