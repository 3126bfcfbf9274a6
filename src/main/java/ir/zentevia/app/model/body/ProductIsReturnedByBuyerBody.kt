/*
 * Gson body that sends a dispute id together with an integer ItemStatus.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class ProductIsReturnedByBuyerBody(
    @SerializedName("IdDispute")
    val disputeId: Long,
    @SerializedName("ItemStatus")
    val statues: Int,
)
