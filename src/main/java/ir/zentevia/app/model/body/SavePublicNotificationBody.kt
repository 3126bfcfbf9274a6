/*
 * Request body that Gson serializes to send a current token, its replacement and a serial number.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class SavePublicNotificationBody(
    @SerializedName("oldkey") val currentToken : String,
    @SerializedName("newkey") val newToken : String,
    @SerializedName("serialnumber") val androidId : String
)
