/*
 * Holds one discounted sell-request item as Gson reads it from a response, with each JSON key
 * mapped onto a private constructor property. The properties are read only through the plain
 * getter functions below, while the overridden members come from IMyEsamProductResponse and are
 * exposed directly. Only noteId and status change after parsing, through their setters. The copy
 * returned by doCopy, as an ICopyable, carries those changes over.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.ICopyable

data class SellRequestDiscountResponse2(
    @SerializedName("auction_bid_count")
    private val auctionBidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id")
    private val auctionOrFixPriceId: Long = 0,
    @SerializedName("cat_id")
    private val catId: Int = 0,
    @SerializedName("discount_percent")
    private val discountPercent: Int = 0,
    @SerializedName("id_lower_price_offer")
    private val lowerPriceOfferId: Long = 0,
    @SerializedName("is_auction")
    private val isAuction: Boolean = false,
    @SerializedName("is_sold")
    private val isSold: Boolean = false,
    @SerializedName("item_link")
    private val itemLink: String = "",
    @SerializedName("item_small_thumb_url")
    private val itemSmallThumbUrl: String = "",
    @SerializedName("item_type")
    private val itemType: Int = 0,
    @SerializedName("lower_price")
    private val lowerPrice: Int = 0,
    @SerializedName("main_image")
    private val mainImage: String = "",
    @SerializedName("note_id")
    private var noteId: Long = 0,
    @SerializedName("old_price")
    private val oldPrice: Int = 0,
    @SerializedName("pay_remain_seconds")
    private val payRemainSeconds: Long = 0,
    @SerializedName("post_price")
    private val postPrice: Int = 0,
    @SerializedName("purchaser_city")
    private val purchaserCity: String = "",
    @SerializedName("purchaser_username")
    private val purchaserUsername: String = "",
    @SerializedName("remain_second_amazing")
    private val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds")
    private val remainSeconds: Int = 0,
    @SerializedName("remain_seconds_discount")
    private val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_time_is_critical")
    private val remainTimeIsCritical: Boolean = false,
    @SerializedName("requested_count")
    private val requestedCount: Int = 0,
    @SerializedName("respond_remain_seconds")
    private val respondRemainSeconds: Long = 0,
    @SerializedName("seller_id")
    private val sellerId: Int = 0,
    @SerializedName("status")
    private var status: Int = 0,

    override val id: Long = 0,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @SerializedName("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    @SerializedName("description")
    private val desc: String = "",
    override var isSelected: Boolean = false
) : IMyEsamProductResponse, ICopyable<SellRequestDiscountResponse2> {

    //region Getter/Setter
    fun getAuctionBidCount() = auctionBidCount
    // Each getter returns the parsed value unchanged. A value of 0, false or "" may mean the key
    // was absent or was really sent that way.
    fun getAuctionOrFixPriceId() = auctionOrFixPriceId
    fun getCatId() = catId
    fun getDiscountPercent() = discountPercent
    fun getLowerPriceOfferId() = lowerPriceOfferId
    fun isAuction() = isAuction
    fun isSold() = isSold
    fun getItemLink() = itemLink
    fun getItemSmallThumbUrl() = itemSmallThumbUrl
    fun getItemType() = itemType
    fun getLowerPrice() = lowerPrice
    fun getMainImage() = mainImage
    // noteId is a var, so this getter reflects any later setNoteId call.
    fun getNoteId() = noteId
    fun getOldPrice() = oldPrice
    fun getPayRemainSeconds() = payRemainSeconds
    fun getPostPrice() = postPrice
    fun getPurchaserCity() = purchaserCity
    fun getPurchaserUsername() = purchaserUsername
    fun getRemainSecondAmazing() = remainSecondAmazing
    fun getRemainSeconds() = remainSeconds
    fun getRemainSecondsDiscount() = remainSecondsDiscount
    fun getRemainTimeIsCritical() = remainTimeIsCritical
    fun getRequestedCount() = requestedCount
    fun getRespondRemainSeconds() = respondRemainSeconds
    fun getSellerId() = sellerId
    fun getStatus() = status
    // desc is filled from the "description" key.
    fun getDesc() = desc
    // Replaces the parsed note id on this instance only, leaving copies made earlier unchanged.
    fun setNoteId(noteId: Long) {
        this.noteId = noteId
    }

    // Overwrites the parsed status in place. A copy taken afterwards through doCopy keeps the new
    // value.
    fun setStatus(status: Int) {
        this.status = status
    }
    //endregion

    override fun doCopy(): SellRequestDiscountResponse2 = copy()
}
