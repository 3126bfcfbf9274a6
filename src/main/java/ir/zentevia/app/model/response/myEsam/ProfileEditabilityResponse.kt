package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

/**
 * Every flag defaults to false, so a key absent from the response leaves that profile field not
 * editable.
 */
data class ProfileEditabilityResponse(
    @c("is_birthday_editable")
    val isBirthdayEditable: Boolean = false,
    @c("is_family_editable")
    val isFamilyEditable: Boolean = false,
    @c("is_name_editable")
    val isNameEditable: Boolean = false,
    @c("is_national_code_editable")
    val isNationalCodeEditable: Boolean = false,
    @c("is_username_editable")
    val isUsernameEditable: Boolean = false
)
