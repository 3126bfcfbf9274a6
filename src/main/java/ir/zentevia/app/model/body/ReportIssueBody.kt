/*
 * Gson-mapped JSON payload for an issue report; type defaults to 0, and deviceInfo is sent under
 * key model.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class ReportIssueBody(
    @SerializedName("appsuggestiontypeid") val type: Int = 0,
    @SerializedName("userid") val userId: Long,
    @SerializedName("EmailOrPhone") val emailOrPhone: String,
    val description: String,
    @SerializedName("model") val deviceInfo: String,
) {
    /**
     * Declared in the body, so every instance carries os as 1, while equals and copy ignore it.
     */
    val os = 1
}
