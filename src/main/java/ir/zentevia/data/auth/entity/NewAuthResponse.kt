/*
 * Parses the new-auth reply, where the JSON key uidtr maps to uidTr, and hands its fields
 * unchanged to NewAuthEntity.
 */
package ir.zentevia.data.auth.entity

import com.google.gson.annotations.SerializedName

import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.auth.entity.NewAuthEntity

data class NewAuthResponse(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("uidtr")
    val uidTr: String?,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("username")
    val username: String,
    @SerializedName("condition")
    val condition: Int
) : ResponseObject<NewAuthEntity> {
    /**
     * Unlike LoginResponse, no defaults are applied: uidTr stays nullable and every field is
     * passed as Gson filled it.
     */
    override fun toDomain(): NewAuthEntity {
        return NewAuthEntity(mobile, uidTr, uid, username, condition)
    }
}
