package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Only rate is nullable, so a ticket without a rating stays distinct from one rated zero; other
 * missing keys fall back to empty or zero.
 */
data class TicketInfoResponse(
    @c("description")
    val description: String = "",
    @c("form_fields")
    val formFields: String = "",
    @c("form_id")
    val formId: Int = 0,
    @c("id")
    val id: Int = 0,
    @c("rate")
    val rate: Int? = null,
    @c("reg_date")
    val regDate: String = "",
    @c("reg_time")
    val regTime: String = "",
    @c("status")
    val status: String = "",
    @c("status_id")
    val statusId: Int = 0,
    @c("unRead_count")
    val unReadCount: Int = 0
)
