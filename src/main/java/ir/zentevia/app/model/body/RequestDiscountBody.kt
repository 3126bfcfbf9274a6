package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Discount request body; amount and price keep their own property names.
 */
data class RequestDiscountBody(
    val amount: Int,
    val price: Int,
    @c("number_of_want") val count: Int,
    @c("id_auction_or_fixprice") val auctionOrFixPriceId: Long,
    @c("description") val desc: String
)
