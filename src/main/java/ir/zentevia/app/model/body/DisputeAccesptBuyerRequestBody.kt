package ir.zentevia.app.model.body

import f.a.d.x.c

/**
 * Dispute ID and the accept flag go out under capitalized JSON keys.
 */
data class DisputeAccesptBuyerRequestBody
    (@c("IdDispute") val disputeId: Long,@c("Accepted") val accept:Boolean)
