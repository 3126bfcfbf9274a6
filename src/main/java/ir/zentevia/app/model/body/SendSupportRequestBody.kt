/*
 * Support request body with a description and two lists of Long ids, which Gson writes under
 * capitalized keys.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class SendSupportRequestBody(
    @SerializedName("TicketDescription") val desc: String,
    @SerializedName("IdItems") val ids: List<Long>,
    @SerializedName("IdPurchasePayItem") val purchaseIds: List<Long>
)
