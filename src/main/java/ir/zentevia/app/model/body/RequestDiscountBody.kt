/*
 * Gson-mapped JSON payload with amount, price, and count sent as number_of_want, tied to one
 * auction or fixed-price id.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class RequestDiscountBody(
    val amount: Int,
    val price: Int,
    @SerializedName("number_of_want") val count: Int,
    @SerializedName("id_auction_or_fixprice") val auctionOrFixPriceId: Long,
    @SerializedName("description") val desc: String
)
