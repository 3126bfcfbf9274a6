/*
 * Login request body whose serial number goes out under the all-lowercase serialnumber key;
 * serialNumber stays reassignable after construction.
 */
package ir.zentevia.data.auth.entity

import com.google.gson.annotations.SerializedName

data class LoginBody(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("serialnumber")
    var serialNumber: String
)
