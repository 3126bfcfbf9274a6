/*
 * Describes one ticket as Gson reads it from JSON; its status comes both as text and as a numeric
 * id, and form_fields arrives as one string.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Absent keys fall back to empty strings or zero, except rate, which is nullable and stays null
 * when the ticket has no rating.
 */
data class TicketInfoResponse(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("form_fields")
    val formFields: String = "",
    @SerializedName("form_id")
    val formId: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("rate")
    val rate: Int? = null,
    @SerializedName("reg_date")
    val regDate: String = "",
    @SerializedName("reg_time")
    val regTime: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("status_id")
    val statusId: Int = 0,
    @SerializedName("unRead_count")
    val unReadCount: Int = 0
)
