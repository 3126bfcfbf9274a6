package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * One id covers both auction and fixed-price items. Both fields stay mutable after construction.
 */
class UpdateNoteBody(
    @c("id_auction_or_fix_price") var auctionOrFixPriceId: Long,
    @c("Description") var desc: String
)
