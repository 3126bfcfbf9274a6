/*
 * Gson body sending a dispute id and whether it is accepted.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class DisputeAccesptBuyerRequestBody
    (@SerializedName("IdDispute") val disputeId: Long,@SerializedName("Accepted") val accept:Boolean)
