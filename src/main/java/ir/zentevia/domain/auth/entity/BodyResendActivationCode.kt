/*
 * Request to resend an activation code, where userId and mobile are both non-null.
 */
package ir.zentevia.domain.auth.entity

data class BodyResendActivationCode(
    val userId: Long,
    val mobile: String
)
