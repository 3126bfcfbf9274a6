/*
 * Holds one product entry read by Gson from the JSON keys named in the annotations, with shared
 * product fields exposed through IMyEsamProductResponse. Unannotated fields such as id and price
 * match keys with the same name. fetchedTime defaults to the clock reading taken when the object
 * is built.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.ICopyable

data class UnverifiedAuctionResponse2(
    @SerializedName("seller_id")
    val sellerId: Long = 0,
    @SerializedName("winner_username")
    val winnerUsername: String = "",
    @SerializedName("bid_number")
    val bidNumber: Int = 0,
    @SerializedName("has_buyer_request")
    val hasRequest: Boolean = false,
    @SerializedName("is_accepted")
    val isAccepted: Boolean = false,
    @SerializedName("reserve_price")
    val reservePrice: Int = 0,
    @SerializedName("end_date_time")
    val endDateTime: String = "",

    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0,

    override val id: Long = 0,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @SerializedName("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    override var isSelected: Boolean = false,
) : IMyEsamProductResponse, ICopyable<UnverifiedAuctionResponse2> {
    /**
     * The argument-free copy() keeps every current value, including fetchedTime and the mutable
     * itemName, price and isSelected, in a new instance that can change apart from this one.
     */
    override fun doCopy(): UnverifiedAuctionResponse2 {
        return copy()
    }
}
