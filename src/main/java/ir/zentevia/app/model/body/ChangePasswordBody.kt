/*
 * Gson body carrying a retrieve code and the new password to set.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class ChangePasswordBody(
    @SerializedName("retrieve_code")
    val code: String,
    @SerializedName("new_password")
    val newPassword: String
)
