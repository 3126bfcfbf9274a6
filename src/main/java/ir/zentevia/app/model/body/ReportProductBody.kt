package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Product abuse report body; description keeps its own property name as key.
 */
data class ReportProductBody(
    @c("id_item") val itemId: Long,
    @c("abuse_title") val title: String,
    val description: String,
    @c("sender_name") val username: String,
    @c("sender_mail") val email: String,
)
