package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

data class BidToUserBody(
    @c("id_bid") val bidId: Long,
    @c("id_purpayItem") val purPayItemId: Long,
    @c("register_via") val registerVia: Int = 2
)
