/*
 * Holds app version details parsed by Gson, with lowercase JSON keys mapped to camelCase
 * properties; keys absent from the payload default to false, zero or empty.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class VersionResponse(
    @SerializedName("isforce")
    val isForce: Boolean = false,
    @SerializedName("notes")
    val notes: String = "",
    @SerializedName("versioncode")
    val versionCode: Int = 0,
    @SerializedName("versionname")
    val versionName: String = "",
    @SerializedName("lastforceversion")
    val lastForceVersion: Int = 0
)
