package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * mobile and email carry no name annotation, so their JSON keys must match the property names.
 */
data class LoginValidationResponse(
        val mobile: String = "",
        val email: String = "",
        @c("error_code")
        val errorCode: Int = 0,
        @c("message")
        val errorMessage: String = ""
)
