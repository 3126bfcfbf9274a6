/*
 * Carries a login validation result: mobile, email, an error code, and the JSON "message" value
 * read into errorMessage.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class LoginValidationResponse(
        val mobile: String = "",
        val email: String = "",
        @SerializedName("error_code")
        val errorCode: Int = 0,
        @SerializedName("message")
        val errorMessage: String = ""
)
