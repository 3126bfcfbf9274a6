package ir.zentevia.core.base

import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.model.AnnouncementCountEntity
import ir.zentevia.core.model.UserInfoEntity

interface IUserState {

    val isLogin: Boolean

    val username: String

    val userId: Long

    val userInfo: UserInfoEntity?

    val isUserInfoComplete: Boolean

    val isMobileActive: Boolean

    fun getAnnouncementCount(type: AnnouncementType): Int

    fun onUpdateBasketCount(count: Int)

    fun updateAnnouncementCount(announcementCount: AnnouncementCountEntity)

    fun hasAddress(): Boolean

    fun updateUserInfo(userInfo: UserInfoEntity)
}
