package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

data class AddBidBody(
    @c("bid_price") var price: Int = 0,
    @c("id_auction_or_fixprice") var auctionOrFixPriceId: Long = 0,
    @c("id_item") var id: Long = 0,
    @c("id_seller") var sellerId: Long = 0
) {
    /**
     * Declared outside the constructor, so it is excluded from equals, hashCode, copy and
     * toString.
     */
    @c("visitor_ip_address")
    var userIpAddress: String = ""
}
