/*
 * Declares the user-domain data contract that the use cases in this package forward to. Every
 * operation returns an RxJava Single wrapping a ResultState, so a caller subscribes to receive one
 * outcome instead of getting a value directly. Writes and filtered reads take a nested UserModel
 * body type, and the plain reads take no argument. Use cases receive an implementation through
 * constructor injection.
 */
package ir.zentevia.domain.user.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.user.entity.UserModel

interface UserRepository {
    fun getUserInfo(): Single<ResultState<UserInfoEntity>>

    fun getUserPointByType(body: UserModel.BodyPoint): Single<ResultState<ArrayList<UserModel.ItemPoint>>>

    fun getBlackListOfUsers(): Single<ResultState<ArrayList<UserModel.ItemBlackList>>>

    /**
     * Unlike the other writes, which yield a String, this result carries an Int.
     */
    fun removeUserFromBlackList(body: UserModel.BodyRemoveBlackList): Single<ResultState<Int>>

    /**
     * Takes a raw username rather than a body type, as getProfileSeller and
     * submitNewUserToBlackList also do.
     */
    fun getUserExists(username: String): Single<ResultState<UserModel.AccountExist>>

    fun submitNewUserToBlackList(userName: String): Single<ResultState<String>>

    fun getListReasonBanUser(): Single<ResultState<ArrayList<UserModel.ItemReasonBan>>>

    fun getListCouponUser(body: UserModel.BodyCoupon): Single<ResultState<ArrayList<UserModel.ItemCoupon>>>

    fun getListSellerLevels(): Single<ResultState<ArrayList<UserModel.ItemSellerLevels>>>

    fun getSellerPartnershipInfo(): Single<ResultState<UserModel.ItemPartnership>>

    fun getProfileSeller(username: String): Single<ResultState<UserModel.ItemProfileSeller>>

    fun updatePhoneNumber(body: UserModel.BodyUpdatePhone): Single<ResultState<String>>

    fun getAccountBalance(): Single<ResultState<UserModel.ItemBalance>>

    fun getProfileInfo(): Single<ResultState<UserModel.ProfileInfo>>

    /**
     * Yields the core UserInfoEntity, the same type getUserInfo returns, rather than a UserModel
     * type.
     */
    fun updateProfileInfo(body: UserModel.BodyUpdateProfileInfo): Single<ResultState<UserInfoEntity>>

    fun savePrivateFbNotificationToken(body: UserModel.BodySavePrivateFbNotificationToken): Single<ResultState<String>>
    fun savePublicFbNotificationToken(body: UserModel.BodySavePublicFbNotificationToken): Single<ResultState<String>>
    fun changePassword(body: UserModel.BodyPassword): Single<ResultState<String>>

    fun getAlarmSettings(): Single<ResultState<UserModel.ItemAlarmSettings>>
    fun updateAlarmSettings(body: UserModel.BodyUpdateAlarmSettings): Single<ResultState<String>>
    fun changeAvatar(body: UserModel.BodyChangeAvatar): Single<ResultState<String>>
}
