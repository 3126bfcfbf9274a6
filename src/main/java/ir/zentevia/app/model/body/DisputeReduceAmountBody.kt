package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Amount is an Int under the capitalized "Amount" key, next to the dispute ID.
 */
class DisputeReduceAmountBody(@c("IdDispute") val disputeId: Long,@c("Amount")val amount:Int)
