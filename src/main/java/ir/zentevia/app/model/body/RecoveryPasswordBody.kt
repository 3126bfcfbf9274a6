/*
 * Gson body for password recovery that sends the user id, the retrieve code and the new password.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class RecoveryPasswordBody(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("retrieve_code")
    val otp: String,
    @SerializedName("new_password")
    val newPassword: String,
)
