/*
 * Pairs the current user's info, null until set, with an authentication state that starts as
 * NOT_AUTHENTICATED.
 */
package ir.zentevia.app.model

import ir.zentevia.app.model.response.UserInfoResponse

class UserInfoWrapper {
    var userInfo: UserInfoResponse? = null
    var authenticationState: AuthenticationState = AuthenticationState.NOT_AUTHENTICATED

    enum class AuthenticationState {
        AUTHENTICATED,
        NOT_AUTHENTICATED,
        SUSPEND_AUTHENTICATION
    }
}
