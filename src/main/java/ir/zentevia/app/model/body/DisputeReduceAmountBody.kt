/*
 * Gson body sending a dispute id and an Int amount under capitalized keys.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class DisputeReduceAmountBody(@SerializedName("IdDispute") val disputeId: Long,@SerializedName("Amount")val amount:Int)
