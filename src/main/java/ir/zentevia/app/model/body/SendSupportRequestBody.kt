package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Item ids and purchase ids are separate lists. Either may be empty, and nothing here makes them
 * match.
 */
data class SendSupportRequestBody(
    @c("TicketDescription") val desc: String,
    @c("IdItems") val ids: List<Long>,
    @c("IdPurchasePayItem") val purchaseIds: List<Long>
)
