/*
 * Holds the tokens and expiry a login call returns. Gson maps each snake_case JSON key onto its
 * camelCase property.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys stay empty or zero.
 */
data class LoginResponse(
        @SerializedName("access_token")
        val accessToken: String = "",
        @SerializedName("expires_in")
        val expiresIn: Long = 0L,
        @SerializedName("refresh_token")
        val refreshToken: String = "",
        @SerializedName("token_type")
        val tokenType: String = ""
)
