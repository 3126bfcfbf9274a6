/*
 * Implements UserRepository on top of UserApi. Each method converts its domain body with toData
 * where needed, issues one request, and turns the returned envelope into a ResultState through the
 * shared validate, fetchObject, fetchList, fetchPagination and call extensions, with Resources
 * supplying the failure text. Two methods do more: updatePhoneNumber picks one of two endpoints,
 * and updateProfileInfo chains a getUserInfo request after a successful update. Only
 * savePublicFbNotificationToken checks the HTTP status itself instead of using those extensions.
 */
package ir.zentevia.data.user.repository

import android.content.Context
import android.content.res.Resources

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.ResultState
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.data.R
import ir.zentevia.data.user.entity.toData
import ir.zentevia.data.user.entity.toDomain
import ir.zentevia.data.user.remote.UserApi
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository

import javax.inject.Inject

import unnamed.SingleErrors

/**
 * Constructor-injected through javax.inject, so the DI graph supplies UserApi, Resources and
 * Context.
 */
class UserRepositoryImpl @Inject constructor(
    private val userApi: UserApi,
    private val resources: Resources,
    private val context: Context,
) : UserRepository {

    override fun changeAvatar(body: UserModel.BodyChangeAvatar): Single<ResultState<String>> {
        val single = userApi
            .changeAvatar(body.toData())
            .validate()
            .map { ResultState.success(it.data!![0]) }
        // The pipeline is handed to SingleErrors together with the msgFailedApiValidation string
        // resource.
        return SingleErrors.withErrorMessage(resources, R.string.msgFailedApiValidation, "resources.getString(R.st\u2026g.msgFailedApiValidation)", single)
    }

    override fun getProfileInfo(): Single<ResultState<UserModel.ProfileInfo>> {
        val single = userApi
            .getProfileInfo()
            .validate("")
            .map {
                ResultState.success(
                    it.data!!.toDomain()
                )
            }
        return SingleErrors.withErrorMessage(resources, R.string.msgFailedApiData, "resources.getString(R.string.msgFailedApiData)", single)
    }

    override fun getUserPointByType(
        body: UserModel.BodyPoint,
    ): Single<ResultState<ArrayList<UserModel.ItemPoint>>> {
        return userApi
            .getUserPointByType(body.sellerId, body.type, body.pageNumber)
            .fetchPagination(resources)
    }

    override fun removeUserFromBlackList(
        body: UserModel.BodyRemoveBlackList,
    ): Single<ResultState<Int>> {
        // The item id goes into the URL path, while positionInList is forwarded to fetchObject
        // along with resources.
        return userApi
            .removeUserFromBlackList(body.blackListItemId)
            .fetchObject(resources, body.positionInList)
    }

    override fun savePrivateFbNotificationToken(
        body: UserModel.BodySavePrivateFbNotificationToken,
    ): Single<ResultState<String>> {
        return userApi
            .savePrivateFbNotificationToken(body.fbNotificationToken, body.androidId)
            .call(resources)
    }

    override fun updatePhoneNumber(body: UserModel.BodyUpdatePhone): Single<ResultState<String>> {
        // A null userId selects the plain change-mobile endpoint. Otherwise the registration
        // endpoint takes the id in its path, so userId 15 requests
        // account/15/NewUserSendCodeForChangeMobile. The !! sits in the non-null branch, so it can
        // fail only if userId changes between the two reads.
        return if (body.userId == null)
            userApi.updatePhoneNumber(body.phoneNumber).call(resources)
        else
            userApi.updatePhoneNumberOnRegister(body.userId!!, body.phoneNumber).call(resources)
    }

    override fun updateProfileInfo(
        body: UserModel.BodyUpdateProfileInfo,
    ): Single<ResultState<UserInfoEntity>> {
        val single = userApi
            .updateProfileInfo(body.toData())
            .validate()
            .flatMap { getUserInfo() }
        return SingleErrors.withErrorMessage(resources, R.string.msgFailedApiValidation, "resources.getString(R.st\u2026g.msgFailedApiValidation)", single)
    }

    override fun changePassword(body: UserModel.BodyPassword): Single<ResultState<String>> {
        return userApi
            .changePassword(body.toData())
            .call(resources)
    }

    override fun getAccountBalance(): Single<ResultState<UserModel.ItemBalance>> {
        return userApi
            .getAccountBalance()
            .fetchObject(resources)
    }

    override fun getAlarmSettings(): Single<ResultState<UserModel.ItemAlarmSettings>> {
        return userApi
            .getAlarmSettings()
            .fetchObject(resources)
    }

    override fun getBlackListOfUsers(): Single<ResultState<ArrayList<UserModel.ItemBlackList>>> {
        return userApi
            .getBlackListOfUsers()
            .fetchPagination(resources)
    }

    override fun getListCouponUser(
        body: UserModel.BodyCoupon,
    ): Single<ResultState<ArrayList<UserModel.ItemCoupon>>> {
        return userApi
            .getListCouponUser(body.toData().username)
            .fetchList(resources)
    }

    override fun getListReasonBanUser(): Single<ResultState<ArrayList<UserModel.ItemReasonBan>>> {
        return userApi
            .getListReasonBanUser()
            .fetchList(resources)
    }

    override fun getListSellerLevels(): Single<ResultState<ArrayList<UserModel.ItemSellerLevels>>> {
        return userApi
            .getListSellerLevels()
            .fetchList(resources)
    }

    override fun getProfileSeller(username: String): Single<ResultState<UserModel.ItemProfileSeller>> {
        return userApi
            .getProfileSeller(username)
            .fetchObject(resources)
    }

    override fun getSellerPartnershipInfo(): Single<ResultState<UserModel.ItemPartnership>> {
        return userApi
            .getSellerPartnershipInfo()
            .fetchObject(resources)
    }

    override fun getUserExists(
        username: String,
    ): Single<ResultState<UserModel.AccountExist>> {
        return userApi
            .getUserExists(username)
            .fetchObject(resources)
    }

    /**
     * Also reached from updateProfileInfo, where it returns the refreshed user after an update.
     */
    override fun getUserInfo(): Single<ResultState<UserInfoEntity>> {
        return userApi
            .getUserInfo()
            .fetchObject(resources)
    }

    override fun savePublicFbNotificationToken(
        body: UserModel.BodySavePublicFbNotificationToken,
    ): Single<ResultState<String>> {
        return userApi
            .savePublicFbNotificationToken(body.toData())
            .map {
                // isSuccessful is true for HTTP 200 to 299. On success, the result is the newToken
                // taken from the request body, not from the response, and the envelope is not
                // read. Any other status yields an error state with the msgFailedApiData text,
                // while a network failure still reaches the subscriber as a Single error.
                if (it.isSuccessful) {
                    ResultState.success(body.newToken)
                } else {
                    ResultState.error(resources.getString(R.string.msgFailedApiData))
                }
            }
    }

    override fun submitNewUserToBlackList(userName: String): Single<ResultState<String>> {
        return userApi
            .submitNewUserToBlackList(userName)
            .call(resources)
    }

    override fun updateAlarmSettings(
        body: UserModel.BodyUpdateAlarmSettings,
    ): Single<ResultState<String>> {
        return userApi
            .updateAlarmSettings(body.toData())
            .call(resources)
    }
}
