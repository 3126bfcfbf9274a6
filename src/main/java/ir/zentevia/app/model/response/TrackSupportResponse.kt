/*
 * Describes a tracked support entry as Gson reads it from JSON, using the same keys as the ticket
 * info model.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Here id is a Long and rate is typed Any, so Gson stores whatever JSON value arrives, such as a
 * Double for a number, while a missing key keeps a bare Any.
 */
data class TrackSupportResponse(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("form_fields")
    val formFields: String = "",
    @SerializedName("form_id")
    val formId: Int = 0,
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("rate")
    val rate: Any = Any(),
    @SerializedName("reg_date")
    val regDate: String = "",
    @SerializedName("reg_time")
    val regTime: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("status_id")
    val statusId: Int = 0,
    @SerializedName("unRead_count")
    val unreadCount: Int = 0,
)
