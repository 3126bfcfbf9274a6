/*
 * Gson-mapped JSON payload reporting one item by id_item, with an abuse title, a description and
 * the sender's name and mail.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class ReportProductBody(
    @SerializedName("id_item") val itemId: Long,
    @SerializedName("abuse_title") val title: String,
    val description: String,
    @SerializedName("sender_name") val username: String,
    @SerializedName("sender_mail") val email: String,
)
