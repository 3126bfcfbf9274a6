/*
 * A contract a screen implements to report the signed-in user's identity and status, notification
 * counts and cart count, and to accept updates to user info and cart count.
 */
package ir.zentevia.app.view

import ir.zentevia.app.model.response.UserInfoResponse

interface IBaseView {
    fun getNotifyCount(notifyType: BaseActivity.NotifyType): Int

    fun updateUserInfo(userInfo: UserInfoResponse)

    fun isLogin(): Boolean

    fun isMobileActive(): Boolean

    val userId: Long

    val username: String

    val userInfo: UserInfoResponse

    fun isUserInfoComplete(): Boolean

    fun hasAddress():Boolean

    fun updateShoppingCart(count: Int)
}
