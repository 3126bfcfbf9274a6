package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Every field has a default, so a payload missing a key yields an empty string or zero rather than
 * failing deserialization.
 */
data class LoginResponse(
        @c("access_token")
        val accessToken: String = "",
        @c("expires_in")
        val expiresIn: Long = 0L,
        @c("refresh_token")
        val refreshToken: String = "",
        @c("token_type")
        val tokenType: String = ""
)
