package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Carries the current token, the new token and the Android ID; all three are non-null strings.
 */
data class SavePublicNotificationBody(
    @c("oldkey") val currentToken : String,
    @c("newkey") val newToken : String,
    @c("serialnumber") val androidId : String
)
