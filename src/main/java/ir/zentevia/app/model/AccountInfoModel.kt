/*
 * Mutable container grouping a user's info, shopping cart items and notification count; each of
 * these starts null until a caller assigns it.
 */
package ir.zentevia.app.model

import ir.zentevia.app.model.response.NotifyCountResponse
import ir.zentevia.app.model.response.ShoppingCartResponse
import ir.zentevia.app.model.response.UserInfoResponse

class AccountInfoModel {
    var userInfo: UserInfoResponse? = null
    var shoppingCartProducts: List<ShoppingCartResponse>? = null
    var notifyCount: NotifyCountResponse? = null
    /**
     * Defaults to NOT_AUTHENTICATED and is non-nullable, unlike the fields above.
     */
    var authenticationState: AuthenticationState = AuthenticationState.NOT_AUTHENTICATED
}
