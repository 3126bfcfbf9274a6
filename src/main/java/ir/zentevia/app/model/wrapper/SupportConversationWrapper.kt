/*
 * Immutable pairing of a ticket's info with its comments, both required at construction.
 */
package ir.zentevia.app.model.wrapper

import ir.zentevia.app.model.response.TicketCommentResponse
import ir.zentevia.app.model.response.TicketInfoResponse

data class SupportConversationWrapper(
    val info: TicketInfoResponse,
    val comments: List<TicketCommentResponse>
)
