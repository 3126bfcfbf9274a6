package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Each field maps to the JSON key named in its annotation; absent keys keep these defaults, so
 * empty text and zero mean missing.
 */
data class TicketCommentResponse(
    @c("comment")
    val comment: String = "",
    @c("forms_ticket_id")
    val formsTicketId: Int = 0,
    @c("id")
    val id: Int = 0,
    @c("is_admin")
    val isAdmin: Boolean = false,
    @c("reg_date")
    val regDate: String = "",
    @c("reg_date_persian")
    val regDatePersian: String = "",
    @c("avatar")
    val avatar: String = "",
)
