/*
 * Carries a mobile number and its code to confirm, where userId may be null.
 */
package ir.zentevia.domain.auth.entity

data class BodyConfirmMobile(
    val code: String,
    val mobile: String,
    val userId: Long?
)
