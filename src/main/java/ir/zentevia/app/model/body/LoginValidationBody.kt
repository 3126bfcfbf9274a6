/*
 * Gson login request body; only password is required, and the other identifiers default to empty
 * strings.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class LoginValidationBody(
    @SerializedName("username")
    val username: String = "",
    @SerializedName("mobile")
    val phoneNumber: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("password")
    val password: String,
) {
    /**
     * Declared outside the constructor, so it is assigned after creation and left out of the data
     * class's equals and copy.
     */
    @SerializedName("serialNumber")
    var serialNumber: String = ""
}
