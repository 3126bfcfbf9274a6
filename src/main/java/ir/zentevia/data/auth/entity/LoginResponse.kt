/*
 * Holds the token fields of a login reply, which Gson reads from snake_case JSON keys, and turns
 * them into the domain LoginEntity.
 */
package ir.zentevia.data.auth.entity

import com.google.gson.annotations.SerializedName

import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.auth.entity.LoginEntity

data class LoginResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Long?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("token_type")
    val tokenType: String?
) : ResponseObject<LoginEntity> {
    override fun toDomain(): LoginEntity {
        // Any field missing from the reply becomes an empty string or 0, so LoginEntity never
        // receives null.
        return LoginEntity(
            accessToken ?: "",
            expiresIn ?: 0,
            refreshToken ?: "",
            tokenType ?: ""
        )
    }
}
