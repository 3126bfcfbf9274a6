/*
 * Holds one sold item from the "my Esam" product listings, filled from JSON by Gson through the
 * serialized names on the constructor fields. Every parameter has a default, so Kotlin also emits
 * a no-argument constructor, and any key absent from the JSON keeps that default. Fields without
 * an annotation, such as id and price, are matched by their Kotlin names.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ICopyable

/**
 * The var fields noteId, itemName, price and isSelected can change after parsing, for example when
 * a list toggles selection. All other fields stay fixed.
 */
data class SuccessfulSellResponse(
    @SerializedName("auction_bid_count")
    val auctionBidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0,
    @SerializedName("bid_number")
    val bidNumber: Int = 0,
    @SerializedName("cat_id")
    val catId: Int = 0,
    @SerializedName("date")
    val date: String = "",
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("id_purpayitem")
    val purPayItemId: Long = 0,
    @SerializedName("is_auction")
    val isAuction: Boolean = false,
    @SerializedName("is_sold")
    val isSold: Boolean = false,
    @SerializedName("item_link")
    val itemLink: String = "",
    @SerializedName("item_small_thumb_url")
    val itemSmallThumbUrl: String = "",
    @SerializedName("item_type")
    val itemType: Int = 0,
    @SerializedName("main_image")
    val mainImage: String = "",
    @SerializedName("note_id")
    var noteId: Long = 0,
    @SerializedName("number_of_view")
    val numberOfView: Int = 0,
    @SerializedName("old_price")
    val oldPrice: Int = 0,
    @SerializedName("purchaser")
    val purchaser: String = "",
    @SerializedName("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds")
    val remainSeconds: Int = 0,
    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @SerializedName("seller_fb_score")
    val sellerFbScore: Int = 0,
    @SerializedName("seller_id")
    val sellerId: Int = 0,
    @SerializedName("sold_price")
    val soldPrice: Int = 0,
    @SerializedName("time")
    val time: String = "",
    override val id: Long = 0,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @SerializedName("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    override var isSelected: Boolean = false,
) : IMyEsamProductResponse, ICopyable<SuccessfulSellResponse> {
    // The data-class copy keeps every current value, including fetchedTime, instead of resetting
    // it. Its var fields are separate, so setting isSelected on the copy leaves the original
    // unchanged.
    override fun doCopy(): SuccessfulSellResponse {
        return copy()
    }

    // Every successful sale can be selected, whatever its auction or sold state.
    override fun isSelectable(): Boolean =
        true
}
