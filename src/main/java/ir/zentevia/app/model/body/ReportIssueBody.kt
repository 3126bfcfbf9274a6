package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Issue report body; type defaults to 0 when not given.
 */
data class ReportIssueBody(
    @c("appsuggestiontypeid") val type: Int = 0,
    @c("userid") val userId: Long,
    @c("EmailOrPhone") val emailOrPhone: String,
    val description: String,
    @c("model") val deviceInfo: String,
) {
    /**
     * Constant os value, always 1; carries no annotation, so it serializes under "os".
     */
    val os = 1
}
