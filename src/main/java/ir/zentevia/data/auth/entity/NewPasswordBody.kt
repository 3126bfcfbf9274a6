/*
 * Request body carrying a new password with its activation code; userId is nullable and goes under
 * user_id.
 */
package ir.zentevia.data.auth.entity

import com.google.gson.annotations.SerializedName

data class NewPasswordBody(
    @SerializedName("password")
    val password: String,
    @SerializedName("activation_code")
    val activationCode: String,
    @SerializedName("user_id")
    val userId: Long?
)
