package ir.zentevia.app.model.body

import f.a.d.x.c

/**
 * Amount is an Int under the capitalized "Amount" key, next to the dispute ID.
 */
class DisputeReduceAmountBody(@c("IdDispute") val disputeId: Long,@c("Amount")val amount:Int)
