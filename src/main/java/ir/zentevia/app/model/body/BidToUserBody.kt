/*
 * Request body pairing a bid id with a purpayItem id; Gson sends registerVia as 2 unless the
 * caller passes another value.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class BidToUserBody(
    @SerializedName("id_bid") val bidId: Long,
    @SerializedName("id_purpayItem") val purPayItemId: Long,
    @SerializedName("register_via") val registerVia: Int = 2
)
