/*
 * Gson body that sends an integer rating value for a ticket_id.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class RateSupportBody(
    @SerializedName("ticket_id")
    val id: Long,
    @SerializedName("value")
    val rate: Int,
)
