/*
 * Profile update body that callers fill by assigning properties after construction; each field is
 * a nullable String that starts as null.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class UpdateProfileBody {
    @SerializedName("username")
    var username: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * It is sent under the key family, not lastName.
     */
    @SerializedName("family")
    var lastName: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("tel")
    var phoneNumber: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("national_code")
    var nationalCode: String? = null

    /**
     * The birth date travels as a plain String, and nothing here checks its format.
     */
    @SerializedName("birth_date")
    var birthdayDate: String? = null

    @SerializedName("gender")
    var gender: String? = null
}
