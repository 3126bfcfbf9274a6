/*
 * Request body for a new-auth call, written by Gson under the listed keys; registrationMethod is 0
 * unless set.
 */
package ir.zentevia.data.auth.entity

import com.google.gson.annotations.SerializedName

data class NewAuthBody(
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("present_type")
    var presentType: String,
    @SerializedName("registration_method")
    var registrationMethod: Int = 0,
    @SerializedName("serialNumber")
    var serialNumber: String? = ""
)
