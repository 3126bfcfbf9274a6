/*
 * Gson model for a profile response made of two nested objects: the user's stored details and
 * flags saying which of those fields may be edited. Every property is nullable, so a key missing
 * from the JSON is read as null instead of stopping the parse. Each SerializedName ties a Kotlin
 * name to its snake_case JSON key.
 */
package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("edit_info") val editInfo: EditInfo?,
    @SerializedName("user_info") val userInfo: UserInfo?
) {
    /**
     * melliCode and mobile are held as Long, so any leading zero in those values is not kept,
     * while tel stays a String.
     */
    data class UserInfo(
        @SerializedName("active_email") val activeEmail: Boolean?,
        @SerializedName("birth_date_persian") val birthDatePersian: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("family") val family: String?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("is_edited_info") val isEditedInfo: Boolean?,
        @SerializedName("melli_code") val melliCode: Long?,
        @SerializedName("mobile") val mobile: Long?,
        @SerializedName("name") val name: String?,
        @SerializedName("profile_pic") val profilePic: String?,
        @SerializedName("profile_pic_url") val profilePicUrl: String?,
        @SerializedName("tel") val tel: String?,
        @SerializedName("user_id") val userId: Int?,
        @SerializedName("username") val username: String?,
        @SerializedName("is_mobile_active") val isMobileActive: Boolean?
    )

    /**
     * Each flag is a nullable Boolean with no default here, so callers must decide how to treat a
     * missing flag.
     */
    data class EditInfo(
        @SerializedName("is_mobile_editable") val isMobileEditable: Boolean?,
        @SerializedName("is_birthday_editable") val isBirthdayEditable: Boolean?,
        @SerializedName("is_family_editable") val isFamilyEditable: Boolean?,
        @SerializedName("is_name_editable") val isNameEditable: Boolean?,
        @SerializedName("is_national_code_editable") val isNationalCodeEditable: Boolean?,
        @SerializedName("is_username_editable") val isUsernameEditable: Boolean?
    )
}
