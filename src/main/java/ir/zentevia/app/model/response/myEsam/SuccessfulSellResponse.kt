package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c
import ir.zentevia.app.model.ICopyable

data class SuccessfulSellResponse(
    @c("auction_bid_count")
    val auctionBidCount: Int = 0,
    @c("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0,
    @c("bid_number")
    val bidNumber: Int = 0,
    @c("cat_id")
    val catId: Int = 0,
    @c("date")
    val date: String = "",
    @c("discount_percent")
    val discountPercent: Int = 0,
    @c("id_purpayitem")
    val purPayItemId: Long = 0,
    @c("is_auction")
    val isAuction: Boolean = false,
    @c("is_sold")
    val isSold: Boolean = false,
    @c("item_link")
    val itemLink: String = "",
    @c("item_small_thumb_url")
    val itemSmallThumbUrl: String = "",
    @c("item_type")
    val itemType: Int = 0,
    @c("main_image")
    val mainImage: String = "",
    @c("note_id")
    var noteId: Long = 0,
    @c("number_of_view")
    val numberOfView: Int = 0,
    @c("old_price")
    val oldPrice: Int = 0,
    @c("purchaser")
    val purchaser: String = "",
    @c("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @c("remain_seconds")
    val remainSeconds: Int = 0,
    @c("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @c("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @c("seller_fb_score")
    val sellerFbScore: Int = 0,
    @c("seller_id")
    val sellerId: Int = 0,
    @c("sold_price")
    val soldPrice: Int = 0,
    @c("time")
    val time: String = "",
    override val id: Long = 0,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @c("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @c("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    override var isSelected: Boolean = false,
) : IMyEsamProductResponse, ICopyable<SuccessfulSellResponse> {
    // copy() passes every current value, so fetchedTime keeps the original timestamp instead of
    // taking a new currentTimeMillis(). All fields are primitives or Strings, so changing noteId,
    // itemName, price or isSelected on the copy leaves the source unchanged.
    override fun doCopy(): SuccessfulSellResponse {
        return copy()
    }

    // This is a getter, not a constructor property, so copy() and equals() never see it, and every
    // instance reports true.
    override fun isSelectable(): Boolean =
        true
}
