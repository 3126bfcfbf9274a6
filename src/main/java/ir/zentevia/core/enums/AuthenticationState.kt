/*
 * Three authentication states; a when over this enum must cover each of them.
 */
package ir.zentevia.core.enums

enum class AuthenticationState {
    AUTHENTICATED, NOT_AUTHENTICATED, SUSPEND_AUTHENTICATION
}
