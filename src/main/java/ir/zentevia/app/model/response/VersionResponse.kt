package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * The defaults give version code 0 and lastForceVersion 0, with isForce false unless set.
 */
data class VersionResponse(
    @c("isforce")
    val isForce: Boolean = false,
    @c("notes")
    val notes: String = "",
    @c("versioncode")
    val versionCode: Int = 0,
    @c("versionname")
    val versionName: String = "",
    @c("lastforceversion")
    val lastForceVersion: Int = 0
)
