package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

/**
 * isMobileActive is the only parameter without a default, so building this in code always requires
 * it; missing numeric keys read as 0 and string ones as empty or null.
 */
data class ProfileResponse(
    @c("active_email")
    val activeEmail: Boolean = false,
    @c("birth_date_persian")
    val birthDatePersian: String? = "",
    @c("email")
    val email: String? = "",
    @c("family")
    val family: String? = "",
    @c("gender")
    val gender: String? = "",
    @c("is_edited_info")
    val isEditedInfo: Boolean = false,
    @c("melli_code")
    val melliCode: Long = 0,
    @c("mobile")
    val mobile: Long = 0,
    @c("name")
    val name: String? = "",
    @c("profile_pic")
    val profilePic: String? = "",
    @c("tel")
    val tel: String? = "",
    @c("user_id")
    val userId: Int = 0,
    @c("username")
    val username: String? = "",
    @c("is_mobile_active")
    val isMobileActive: Boolean
)
