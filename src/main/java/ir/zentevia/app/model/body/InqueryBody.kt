/*
 * Gson request body with two ids that both default to 0L, so a caller can set only one of them.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class InqueryBody(
    @SerializedName("id_auction_or_fixprice")
    val auctionOrFixPriceId: Long = 0L,
    @SerializedName("id_purpayitem")
    val purPayItemId: Long = 0L
)
