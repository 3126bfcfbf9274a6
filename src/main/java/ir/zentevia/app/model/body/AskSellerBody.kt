/*
 * Gson body carrying a message text and an auction or fixed-price id.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class AskSellerBody(
    @SerializedName("message_text") var content: String,
    @SerializedName("id_auction_or_fixprice") var auctionOrFixPriceId: Long
)
