/*
 * Gson bid request body; visitor_ip_address is declared outside the constructor, so Gson sends it
 * but equals and copy ignore it.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class AddBidBody(
    @SerializedName("bid_price") var price: Int = 0,
    @SerializedName("id_auction_or_fixprice") var auctionOrFixPriceId: Long = 0,
    @SerializedName("id_item") var id: Long = 0,
    @SerializedName("id_seller") var sellerId: Long = 0
) {
    @SerializedName("visitor_ip_address")
    var userIpAddress: String = ""
}
