/*
 * Holds five flags, each read from the snake_case JSON key in its SerializedName tag, saying which
 * profile fields may be edited; each defaults to false, so unset means not editable.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

data class ProfileEditabilityResponse(
    @SerializedName("is_birthday_editable")
    val isBirthdayEditable: Boolean = false,
    @SerializedName("is_family_editable")
    val isFamilyEditable: Boolean = false,
    @SerializedName("is_name_editable")
    val isNameEditable: Boolean = false,
    @SerializedName("is_national_code_editable")
    val isNationalCodeEditable: Boolean = false,
    @SerializedName("is_username_editable")
    val isUsernameEditable: Boolean = false
)
