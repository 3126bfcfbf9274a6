package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Username, phone number and email default to empty strings when not given.
 */
data class ChangeWeakPasswordBody
    (
    @c("retrieve_code")
    val otp: String,
    @c("new_password")
    val password: String,
    val username: String = "",
    @c("mobile")
    val phoneNumber: String = "",
    val email: String = ""
)
