/*
 * Carries a user's profile, read from the JSON keys named in the SerializedName tags. Text fields
 * are nullable and default to empty strings, numbers default to zero and flags to false.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

/**
 * isMobileActive alone has no default value, so any code that builds this class directly must
 * always pass it.
 */
data class ProfileResponse(
    @SerializedName("active_email")
    val activeEmail: Boolean = false,
    @SerializedName("birth_date_persian")
    val birthDatePersian: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("family")
    val family: String? = "",
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("is_edited_info")
    val isEditedInfo: Boolean = false,
    @SerializedName("melli_code")
    val melliCode: Long = 0,
    @SerializedName("mobile")
    val mobile: Long = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("profile_pic")
    val profilePic: String? = "",
    @SerializedName("tel")
    val tel: String? = "",
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("username")
    val username: String? = "",
    @SerializedName("is_mobile_active")
    val isMobileActive: Boolean
)
