/*
 * A Hilt view model that exposes user info, announcement count, logout, notification-token, order
 * detail and basket results as read-only LiveData, each backed by a private mutable holder. Most
 * requests hand a holder, a parameter object and a use case to the base class's
 * convertRxToLiveData. User info is requested once, at construction. getBasketLocal and
 * clearBasket subscribe directly instead. The first posts the local list into a plain
 * MutableLiveData, and the second ignores its result and registers the subscription in
 * compositeDisposable.
 */
package ir.zentevia.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.announcement.entity.AnnouncementModel
import ir.zentevia.domain.announcement.usecase.GetAnnouncementCountUseCase
import ir.zentevia.domain.auth.usecase.LogoutUseCase
import ir.zentevia.domain.auth.usecase.LogoutUseCaseParams
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.usecase.ClearBasketUseCase
import ir.zentevia.domain.basket.usecase.ClearBasketUseCaseParams
import ir.zentevia.domain.basket.usecase.GetBasketLocalUseCase
import ir.zentevia.domain.basket.usecase.GetBasketLocalUseCaseParams
import ir.zentevia.domain.basket.usecase.GetBasketUseCase
import ir.zentevia.domain.basket.usecase.GetBasketUseCaseParams
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.usecase.GetOrderDetailsUseCase
import ir.zentevia.domain.order.usecase.GetOrderDetailsUseCaseParams
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase
import ir.zentevia.domain.user.usecase.GetUserInfoUseCaseParams
import ir.zentevia.domain.user.usecase.SavePublicFbNotificationTokenUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getAnnouncementUseCase: GetAnnouncementCountUseCase,
    private val getBasketLocalUseCase: GetBasketLocalUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val savePublicFbNotificationTokenUseCase: SavePublicFbNotificationTokenUseCase,
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
    private val getBasketUseCase: GetBasketUseCase,
    private val clearBasketUseCase: ClearBasketUseCase
) : BaseViewModel() {

    /**
     * Callers see only the ResultLiveData getter below, so code outside this class can observe the
     * holder but cannot write to it. The other holders follow the same pattern.
     */
    private val userInfoMutable: ResultMutableLiveData<UserInfoEntity> = ResultMutableLiveData()
    val userInfo: ResultLiveData<UserInfoEntity>
        get() = userInfoMutable

    /**
     * Kotlin runs property initializers and init blocks in source order. This block therefore runs
     * after userInfoMutable exists but before the holders declared below it. Moving
     * userInfoMutable beneath this block would hand an uninitialized holder to
     * convertRxToLiveData.
     */
    init {
        getUserInfo()
    }

    private val announcementCountMutable: ResultMutableLiveData<AnnouncementModel.AnnouncementCount> =
        ResultMutableLiveData()
    val announcementCount: ResultLiveData<AnnouncementModel.AnnouncementCount>
        get() = announcementCountMutable


    private val logoutMutable: ResultMutableLiveData<String> = ResultMutableLiveData()
    val logout: ResultLiveData<String>
        get() = logoutMutable


    private val savePublicFbNotificationTokenMutable: ResultMutableLiveData<String> =
        ResultMutableLiveData()
    val savePublicFbNotificationToken: ResultLiveData<String>
        get() = savePublicFbNotificationTokenMutable


    private val orderDetailMutable: ResultMutableLiveData<OrderModel.Detail> =
        ResultMutableLiveData()
    val orderDetail: ResultLiveData<OrderModel.Detail>
        get() = orderDetailMutable


    /**
     * This is a plain MutableLiveData rather than a result holder. It carries only the list taken
     * from the use case's data field.
     */
    private val basketLocalMutable: MutableLiveData<List<BasketEntity.ItemLocal>> = MutableLiveData()
    val basketLocal: LiveData<List<BasketEntity.ItemLocal>>
        get() = basketLocalMutable

    private val basketMutable =
        ResultMutableLiveData<BasketEntity.Item>()
    val basket: ResultLiveData<BasketEntity.Item>
        get() = basketMutable

    /**
     * Nothing is posted for this call. The subscription is added to the base class's
     * compositeDisposable.
     */
    fun clearBasket() {
        clearBasketUseCase(ClearBasketUseCaseParams(""))
            .subscribe()
            .addTo(compositeDisposable)
    }


    fun logout(androidId: String) {
        // The android id is wrapped in LogoutUseCaseParams, and the outcome is delivered through
        // logout.
        convertRxToLiveData(logoutMutable, LogoutUseCaseParams(androidId), logoutUseCase)
    }

    fun orderDetail(orderId: Long) {
        convertRxToLiveData(
            orderDetailMutable,
            GetOrderDetailsUseCaseParams(orderId),
            getOrderDetailsUseCase
        )
    }

    fun getAnnouncementCount() {
        // This use case takes a String directly rather than a dedicated params class.
        convertRxToLiveData(announcementCountMutable, "", getAnnouncementUseCase)
    }

    /**
     * useBalance defaults to false and is sent inside GetBasketUseCaseParams. Each call starts a
     * new request into the same basket holder.
     */
    fun getBasket(useBalance: Boolean = false) {
        convertRxToLiveData(basketMutable, GetBasketUseCaseParams(useBalance), getBasketUseCase)
    }


    fun getBasketLocal() {
        // Every call opens a new subscription. postValue can be called from any thread, and if
        // several posts arrive before the main thread runs, observers see only the last one.
        getBasketLocalUseCase(GetBasketLocalUseCaseParams("")).subscribe {
            basketLocalMutable.postValue(it.data)
        }
    }

    /**
     * This is public, so screens can refresh user info after the first load started in init.
     */
    fun getUserInfo() {
        convertRxToLiveData(
            userInfoMutable, GetUserInfoUseCaseParams(""), getUserInfoUseCase
        )
    }

    /**
     * The request body is passed as the use case parameter as it is, with no wrapping.
     */
    fun savePublicFbNotificationToken(body: UserModel.BodySavePublicFbNotificationToken) {
        convertRxToLiveData(savePublicFbNotificationTokenMutable, body, savePublicFbNotificationTokenUseCase)
    }

}
