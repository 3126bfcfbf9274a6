/*
 * Holds one bid row mapped by Gson from lowercase JSON keys, and implements ICopyable by returning
 * a data-class copy.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ICopyable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson leaves keys
 * absent from the JSON at these defaults.
 */
data class BidListResponse(
    @SerializedName("biddate") val date: String = "",
    @SerializedName("bidderusername") val username: String = "",
    @SerializedName("bidpriceshow") val price: Int = 0,
    @SerializedName("bidtime") val time: String = "",
    @SerializedName("fbscoretotal") val score: Int = 0,
    @SerializedName("id") val id: Long = 0,
    @SerializedName("iditem") val itemId: Long = 0,
    @SerializedName("isautobidding") val isAutoBid: Boolean = false,
    @SerializedName("show_offer") val showOffer: Boolean = false,
    @SerializedName("itemname") val itemName: String = "",
    @SerializedName("sellerusername") val sellerUsername: String = "",
    @SerializedName("transactionended") val isTransactionEnded: Boolean = false,
    @SerializedName("uid") val uId: Long = 0,
    @SerializedName("id_bid") val bidId: Long = 0,
) : ICopyable<BidListResponse> {
    /**
     * All properties are String, Int, Long or Boolean vals, so the copy shares no mutable state.
     */
    override fun doCopy(): BidListResponse = copy()
}
