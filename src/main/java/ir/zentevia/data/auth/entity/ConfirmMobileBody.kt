/*
 * Request body with the activation code, the mobile and an optional user id, using the same JSON
 * keys as AuthEntity.BodyConfirmChangedPhoneNumber.
 */
package ir.zentevia.data.auth.entity

import com.google.gson.annotations.SerializedName

data class ConfirmMobileBody(
    @SerializedName("activation_code")
    val code: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("user_id")
    val userId: Long?
)
