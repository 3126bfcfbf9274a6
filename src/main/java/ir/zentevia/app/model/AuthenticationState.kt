/*
 * Two-valued authentication status, used as AccountInfoModel's login flag.
 */
package ir.zentevia.app.model

enum class AuthenticationState {
    AUTHENTICATED,
    NOT_AUTHENTICATED
}
