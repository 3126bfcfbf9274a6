/*
 * Names which kind of value identifies the user; the only one is the phone number.
 */
package ir.zentevia.core.enums

/** What identifies the user in an AuthData (declared nowhere in the first commit; the sign-in screens use the mobile). */
enum class AuthenticationType {
    PHONE_NUMBER
}
