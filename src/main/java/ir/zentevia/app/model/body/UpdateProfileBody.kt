package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Every field starts as null and is set after construction, so a caller can fill only the fields
 * it changes.
 */
class UpdateProfileBody {
    @c("username")
    var username: String? = null

    @c("name")
    var name: String? = null

    @c("family")
    var lastName: String? = null

    @c("mobile")
    var mobile: String? = null

    @c("tel")
    var phoneNumber: String? = null

    @c("email")
    var email: String? = null

    @c("national_code")
    var nationalCode: String? = null

    @c("birth_date")
    var birthdayDate: String? = null

    @c("gender")
    var gender: String? = null
}
