/*
 * Gson-mapped reply holding a message, the user's id, name and mobile, and flags for whether an
 * email or SMS was sent.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build it through the no-arg constructor.
 */
data class ForgotPasswordResponse(

    @field:SerializedName("id")
    val id: Int = 0,
    @field:SerializedName("message")
    val message: String = "",
    @field:SerializedName("mobile")
    val mobile: String = "",
    @field:SerializedName("sent_email")
    val sentEmail: Boolean = false,
    @field:SerializedName("sent_sms")
    val sentSms: Boolean = false,
    @field:SerializedName("user_id")
    val userId: Long = 0,
    @field:SerializedName("username")
    val username: String = ""
)
