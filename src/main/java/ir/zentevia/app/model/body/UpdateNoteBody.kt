/*
 * Gson body that sets the description note on one auction or fixed-price entry.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class UpdateNoteBody(
    @SerializedName("id_auction_or_fix_price") var auctionOrFixPriceId: Long,
    @SerializedName("Description") var desc: String
)
