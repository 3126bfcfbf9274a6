package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Activation code and mobile go out under the annotated JSON keys.
 */
data class ConfirmEditedPhoneNumberBody
    (@c("activation_code") val code: String, @c("mobile") val mobile: String)
