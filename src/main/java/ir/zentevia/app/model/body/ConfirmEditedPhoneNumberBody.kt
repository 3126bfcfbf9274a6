/*
 * Gson body sending an activation code together with a mobile number.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class ConfirmEditedPhoneNumberBody
    (@SerializedName("activation_code") val code: String, @SerializedName("mobile") val mobile: String)
