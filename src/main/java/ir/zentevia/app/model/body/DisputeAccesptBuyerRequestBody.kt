package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Dispute ID and the accept flag go out under capitalized JSON keys.
 */
data class DisputeAccesptBuyerRequestBody
    (@c("IdDispute") val disputeId: Long,@c("Accepted") val accept:Boolean)
