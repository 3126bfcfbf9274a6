/*
 * Query and update contract for the current user: login status, identity, profile and mobile
 * flags, address presence, basket count and per-type announcement counts; getUserInfo may yield
 * null.
 */
package ir.zentevia.core.base

import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.model.AnnouncementCountEntity
import ir.zentevia.core.model.UserInfoEntity

interface IUserState {

    fun isLogin(): Boolean

    fun getUsername(): String

    val userId: Long

    fun getUserInfo(): UserInfoEntity?

    fun isUserInfoComplete(): Boolean

    fun isMobileActive(): Boolean

    fun getAnnouncementCount(type: AnnouncementType): Int

    fun onUpdateBasketCount(count: Int)

    fun updateAnnouncementCount(announcementCount: AnnouncementCountEntity)

    fun hasAddress(): Boolean

    fun updateUserInfo(userInfo: UserInfoEntity)
}
