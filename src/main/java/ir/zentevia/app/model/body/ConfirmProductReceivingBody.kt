/*
 * Gson body sending an item status code and a dispute id under capitalized keys.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class ConfirmProductReceivingBody(
    @SerializedName("ItemStatus")
    val status: Int, @SerializedName("IdDispute")
    val disputeId:Long
)
