/*
 * Exposes user info, basket count and announcement counts to an activity as read-only LiveData,
 * each mirrored from the holder returned by the matching create() call. Writes go to those holders
 * rather than to the local mediators, and reach the local sources only through the forwarding
 * observers set up in init. Each forwarding step re-posts its value, so local reads can lag a
 * write until the posted update runs on the main thread. A MediatorLiveData only follows its
 * sources while it is itself observed, so with no active observer the getters may return stale or
 * null values.
 */
package ir.zentevia.views.activity

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.enums.AuthenticationState
import ir.zentevia.core.model.AnnouncementCountEntity
import ir.zentevia.core.model.AnnouncementCountMutableLiveData
import ir.zentevia.core.model.BasketCountMutableLiveData
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.core.model.UserInfoMutableLiveData
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class BaseActivityViewModel @Inject constructor(
    private val application: Application
) :
    BaseViewModel() {

    /**
     * The mutable mediators stay private and are published through the LiveData-typed properties
     * beside them, so callers can observe but must update through the update methods.
     */
    private val userInfoSource = MediatorLiveData<UserInfoEntity>()
    val userInfo: LiveData<UserInfoEntity> = userInfoSource

    private val basketCountSource = MediatorLiveData<Int>()
    val basketCount: LiveData<Int> = basketCountSource

    private val announcementCountSource = MediatorLiveData<AnnouncementCountEntity>()
    val announcementCount: LiveData<AnnouncementCountEntity> = announcementCountSource

    init {
        // Mirror the shared app-wide live data into this view model's sources
        userInfoSource.addSource(UserInfoMutableLiveData.create()) { user ->
            userInfoSource.postValue(user)
        }
        basketCountSource.addSource(BasketCountMutableLiveData.create()) { count ->
            basketCountSource.postValue(count)
        }
        announcementCountSource.addSource(
            AnnouncementCountMutableLiveData.create()
        ) { announcementCount ->
            announcementCountSource.postValue(announcementCount)
        }
    }

    /**
     * Calls clear() on the user info, announcement count and basket count holders, in that order;
     * the local sources change only if clear() emits a value that the forwarding observers pass
     * on.
     */
    fun clearUserInfo() {
        UserInfoMutableLiveData.create().clear()
        AnnouncementCountMutableLiveData.create().clear()
        BasketCountMutableLiveData.create().clear()
    }

    /**
     * Extends the checks of isUserInfoComplete with billing and shipping cities, where a zero city
     * ID counts as missing. For example, billingCityId 0 gives false even when billingCityName is
     * set.
     */
    fun hasAddress(): Boolean {
        val user = userInfo.value
        return user != null && user.username.isNotEmpty()
                && user.lastName.isNotEmpty() && user.firstName.isNotEmpty()
                && user.mobile.isNotEmpty() && user.isMobileActive
                && user.billingCityId != 0 && user.billingCityName != null
                && user.shippingCityId != 0 && user.shippingCityName != null
    }

    fun isMobileActive(): Boolean {
        return userInfo.value?.isMobileActive ?: false
    }

    /**
     * Returns 0 when no counts have been forwarded yet or the chosen field is null, and always 0
     * for SHOW_ESAM_WAGE. The when covers the enum exhaustively, so a new AnnouncementType must be
     * added here and in setAnnouncementCount.
     */
    fun getAnnouncementCount(type: AnnouncementType): Int {
        val notification = announcementCount.value

        return when (type) {
            AnnouncementType.OPEN_DISPUTE -> notification?.openDispute
            AnnouncementType.PAYABLE_AUCTION -> notification?.payableAuction
            AnnouncementType.SOLD_ITEM -> notification?.soldItems
            AnnouncementType.ACTIVE_AUCTION -> notification?.activeAuctions
            AnnouncementType.PAYED_ITEM -> notification?.payedItems
            AnnouncementType.LOWER_PRICE_OFFER -> notification?.lowerPriceOffer
            AnnouncementType.PRIVATE_ITEMS -> notification?.privateItems
            AnnouncementType.SUCCESSFUL_BUY -> notification?.successfulBuy
            AnnouncementType.UNSUCCESSFUL_BUY -> notification?.unsuccessfulBuy
            AnnouncementType.LOWER_PRICE_REQUEST -> notification?.lowerPriceRequest
            AnnouncementType.SELLING_ITEMS -> notification?.sellingItems
            AnnouncementType.WAITING_FOR_PAY -> notification?.waitingForPay
            AnnouncementType.SUCCESSFUL_SELL -> notification?.successfulSell
            AnnouncementType.UNSUCCESSFUL_SELL -> notification?.unsuccessfulSell
            AnnouncementType.UNREAD_MESSAGE -> notification?.unreadMessages
            AnnouncementType.FAVORITE -> notification?.favoriteItems
            AnnouncementType.NOTIFY -> notification?.notify
            AnnouncementType.LATEST_CHANGES -> notification?.latestChanges
            AnnouncementType.REFUSED_AUCTION -> notification?.refusedAuction
            AnnouncementType.NOTE_SENT -> notification?.notSent
            AnnouncementType.FAVORITE_SELLER -> notification?.favoriteSellers
            AnnouncementType.SHOW_ESAM_WAGE -> 0
        } ?: 0
    }

    /**
     * Mutates the entity already held by announcementCountSource in place, without setting or
     * posting a value, so observers are not notified. The caller receives that same object and can
     * publish it through updateAnnouncementCount. Returns null when no counts have arrived yet.
     */
    fun setAnnouncementCount(
        type: AnnouncementType,
        count: Int = 0
    ): AnnouncementCountEntity? {
        val notification = announcementCountSource.value ?: return null
        when (type) {
            AnnouncementType.OPEN_DISPUTE -> notification.openDispute = count
            AnnouncementType.PAYABLE_AUCTION -> notification.payableAuction = count
            AnnouncementType.SOLD_ITEM -> notification.soldItems = count
            AnnouncementType.ACTIVE_AUCTION -> notification.activeAuctions = count
            AnnouncementType.PAYED_ITEM -> notification.payedItems = count
            AnnouncementType.LOWER_PRICE_OFFER -> notification.lowerPriceOffer = count
            AnnouncementType.PRIVATE_ITEMS -> notification.privateItems = count
            AnnouncementType.SUCCESSFUL_BUY -> notification.successfulBuy = count
            AnnouncementType.UNSUCCESSFUL_BUY -> notification.unsuccessfulBuy = count
            AnnouncementType.LOWER_PRICE_REQUEST -> notification.lowerPriceRequest = count
            AnnouncementType.SELLING_ITEMS -> notification.sellingItems = count
            AnnouncementType.WAITING_FOR_PAY -> notification.waitingForPay = count
            AnnouncementType.SUCCESSFUL_SELL -> notification.successfulSell = count
            AnnouncementType.UNSUCCESSFUL_SELL -> notification.unsuccessfulSell = count
            AnnouncementType.UNREAD_MESSAGE -> notification.unreadMessages = count
            AnnouncementType.FAVORITE -> notification.favoriteItems = count
            AnnouncementType.NOTIFY -> notification.notify = count
            AnnouncementType.LATEST_CHANGES -> notification.latestChanges = count
            AnnouncementType.REFUSED_AUCTION -> notification.refusedAuction = count
            AnnouncementType.NOTE_SENT -> notification.notSent = count
            AnnouncementType.FAVORITE_SELLER -> notification.favoriteSellers = count
            // This branch zeroes esamWage whatever count was passed.
            AnnouncementType.SHOW_ESAM_WAGE -> notification.esamWage = 0
        }
        return notification
    }

    fun currentUserInfo(): UserInfoEntity? {
        return userInfo.value
    }

    /**
     * Replaces the whole user entity with one that carries only the authentication state, so
     * isLogin turns false once the value has been forwarded.
     */
    fun suspendAuthentication() {
        UserInfoMutableLiveData.create().value =
            UserInfoEntity(authenticationState = AuthenticationState.SUSPEND_AUTHENTICATION)
    }

    /**
     * setValue is synchronous and must run on the main thread, unlike updateUserInfo, which posts
     * its value.
     */
    fun updateBasketCount(count: Int) {
        BasketCountMutableLiveData.create().value = count
    }

    fun updateAnnouncementCount(announcementCount: AnnouncementCountEntity) {
        AnnouncementCountMutableLiveData.create().value = announcementCount
    }

    fun updateUserInfo(userInfo: UserInfoEntity) {
        UserInfoMutableLiveData.create().postValue(userInfo)
    }

    /**
     * Reads the holder directly rather than userInfo, so it sees a setValue write at once instead
     * of waiting for forwarding. Falls back to -100 when there is no user.
     */
    val userId: Long
        get() {
            return UserInfoMutableLiveData.create().value?.userUid ?: -100L
        }

    val username: String
        get() {
            return userInfo.value?.username ?: ""
        }

    /**
     * Only the AUTHENTICATED state counts, so a null value or a suspended state both give false.
     */
    fun isLogin(): Boolean {
        return userInfo.value?.authenticationState == AuthenticationState.AUTHENTICATED
    }

    /**
     * Returns false until user info has been forwarded, and requires an active mobile in addition
     * to the non-empty name, username and mobile fields.
     */
    fun isUserInfoComplete(): Boolean {
        return userInfo.value?.let { user ->
            user.username.isNotEmpty() && user.lastName.isNotEmpty()
                    && user.firstName.isNotEmpty() && user.mobile.isNotEmpty()
                    && user.isMobileActive
        } ?: false
    }
}
