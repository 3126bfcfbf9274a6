/*
 * Carries a new password with its activation code, where userId may be null.
 */
package ir.zentevia.domain.auth.entity

data class BodyNewPassword(
    val password: String,
    val activationCode: String,
    val userId: Long?,
)
