package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Unlike the ticket info response, id is Long here and rate accepts any JSON type, defaulting to a
 * bare object rather than null.
 */
data class TrackSupportResponse(
    @c("description")
    val description: String = "",
    @c("form_fields")
    val formFields: String = "",
    @c("form_id")
    val formId: Int = 0,
    @c("id")
    val id: Long = 0L,
    @c("rate")
    val rate: Any = Any(),
    @c("reg_date")
    val regDate: String = "",
    @c("reg_time")
    val regTime: String = "",
    @c("status")
    val status: String = "",
    @c("status_id")
    val statusId: Int = 0,
    @c("unRead_count")
    val unreadCount: Int = 0,
)
