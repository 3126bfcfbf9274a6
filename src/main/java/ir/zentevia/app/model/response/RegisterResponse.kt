/*
 * Carries the registered account's id, username, email and numeric mobile, with zero or empty
 * defaults.
 */
package ir.zentevia.app.model.response

data class RegisterResponse(
        @com.google.gson.annotations.SerializedName("user_uid") val userId: Long = 0,
        val username: String = "",
        val email: String = "",
        val mobile: Long = 0
)
