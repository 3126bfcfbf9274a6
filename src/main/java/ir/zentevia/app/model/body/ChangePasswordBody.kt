package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Pairs the retrieve code with the new password under the annotated JSON keys.
 */
data class ChangePasswordBody(
    @c("retrieve_code")
    val code: String,
    @c("new_password")
    val newPassword: String
)
