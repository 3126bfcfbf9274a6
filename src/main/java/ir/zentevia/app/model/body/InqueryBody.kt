package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Both ids default to 0L, so a caller can set only one.
 */
data class InqueryBody(
    @c("id_auction_or_fixprice")
    val auctionOrFixPriceId: Long = 0L,
    @c("id_purpayitem")
    val purPayItemId: Long = 0L
)
