/*
 * Gson body that sends an OTP as retrieve_code with a new password; username, mobile and email
 * default to empty strings when omitted.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class ChangeWeakPasswordBody
    (
    @SerializedName("retrieve_code")
    val otp: String,
    @SerializedName("new_password")
    val password: String,
    val username: String = "",
    @SerializedName("mobile")
    val phoneNumber: String = "",
    val email: String = ""
)
