/*
 * Holds one ticket comment as Gson reads it from JSON, with each snake_case key mapped to a
 * property by its SerializedName.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key missing from the JSON leaves an empty string, zero or
 * false.
 */
data class TicketCommentResponse(
    @SerializedName("comment")
    val comment: String = "",
    @SerializedName("forms_ticket_id")
    val formsTicketId: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("is_admin")
    val isAdmin: Boolean = false,
    @SerializedName("reg_date")
    val regDate: String = "",
    @SerializedName("reg_date_persian")
    val regDatePersian: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
)
