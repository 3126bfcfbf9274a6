/*
 * Non-null token data returned by login: access and refresh tokens, type, expiry.
 */
package ir.zentevia.domain.auth.entity

data class LoginEntity(
    val accessToken: String,
    val expiresIn: Long,
    val refreshToken: String,
    val tokenType: String
)
