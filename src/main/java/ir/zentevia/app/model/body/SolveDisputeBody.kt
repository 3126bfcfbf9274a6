package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode or copy.
 */
class SolveDisputeBody(
    @c("IdDispute") val disputeId: Long,
    @c("idpurpayitem") val purPayId: Long
)
