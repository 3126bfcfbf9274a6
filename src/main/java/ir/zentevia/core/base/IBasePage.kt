/*
 * Combines the user-state and page-state contracts into one page type and adds callbacks an
 * implementer must handle for login, logout, basket count and announcement counts.
 */
package ir.zentevia.core.base

import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.enums.AuthenticationState
import ir.zentevia.core.model.AnnouncementCountEntity
import ir.zentevia.core.model.UserInfoEntity

interface IBasePage : IUserState, IPageState {

    fun onLogin(userInfo: UserInfoEntity)

    fun logout()

    fun onLogout(state: AuthenticationState)

    fun onBasketCountChange(count: Int)

    fun onAnnouncementCountChange(announcementCount: AnnouncementCountEntity)

    fun setAnnouncementCount(type: AnnouncementType, count: Int): AnnouncementCountEntity?

}
