/*
 * Carries registration credentials and a serial number, with fixed defaults for the type and
 * method keys.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class BodyRegister(
    @SerializedName("mobile_or_email") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("serialNumber") val serialNumber: String,
    @SerializedName("present_type") val type: String = "AndroidApp",
    @SerializedName("registration_method") val method: String = "registration_method",
) {
    /**
     * Declared outside the constructor, ip is left out of equals, hashCode, toString and copy,
     * which resets it to "".
     */
    @SerializedName("ip")
    var ip: String? = ""

}
