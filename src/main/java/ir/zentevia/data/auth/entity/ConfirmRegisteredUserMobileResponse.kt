package ir.zentevia.data.auth.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.auth.entity.ConfirmRegisteredUserMobileEntity

/**
 * Both fields are nullable because the server may omit them.
 */
data class ConfirmRegisteredUserMobileResponse(
    @SerializedName("login_token")
    val loginToken: String?,
    @SerializedName("is_ok")
    val isOk: Boolean?
) : ResponseObject<ConfirmRegisteredUserMobileEntity> {
    /**
     * A missing token becomes an empty string and a missing flag becomes false.
     */
    override fun toDomain() = ConfirmRegisteredUserMobileEntity(
        loginToken.orEmpty(),
        isOk ?: false
    )
}
