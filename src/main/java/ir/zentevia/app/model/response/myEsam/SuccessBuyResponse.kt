/*
 * Holds one purchased-item record decoded from JSON. Each SerializedName key fills the Kotlin
 * property it annotates, and the unannotated fields are matched by their own names. It fulfils
 * IMyEsamProductResponse through its override properties and ICopyable through doCopy, which
 * returns a field-for-field duplicate.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.ICopyable

/**
 * Every property has a default except fetchedTime, itemBigThumbUrl and isSelected, so Kotlin
 * callers must always pass at least those three. itemName, price and isSelected are var and can
 * change after construction.
 */
data class SuccessBuyResponse(
    @SerializedName("allow_to_update_feedback")
    val allowToUpdateFeedback: Boolean = false,
    @SerializedName("auction_bid_count")
    val auctionBidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixpriceId: Int = 0,
    @SerializedName("cat_id")
    val catId: Int = 0,
    @SerializedName("date")
    val date: String = "",
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("file_name_if_file")
    val fileNameIfFile: String = "",
    @SerializedName("has_feedback")
    val hasFeedback: Boolean = false,
    @SerializedName("id_dispute")
    val idDispute: Int = 0,
    @SerializedName("id_purpayitem")
    val purPayItemId: Long = 0,
    @SerializedName("id_rank")
    val idRank: Int = 0,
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
    @SerializedName("no_of_want_if_fp")
    val noOfWantIfFp: Int = 0,
    @SerializedName("old_price")
    val oldPrice: Int = 0,
    @SerializedName("post_price")
    val postPrice: Int = 0,
    @SerializedName("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds")
    val remainSeconds: Int = 0,
    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @SerializedName("row_cnt")
    val rowCnt: Int = 0,
    @SerializedName("seller_id")
    val sellerId: Long = 0,
    @SerializedName("seller_username")
    val sellerUsername: String = "",
    @SerializedName("sold_price")
    val soldPrice: Int = 0,
    @SerializedName("time_int")
    val timeInt: Int = 0,
    override val id: Long = 0,
    override val fetchedTime: Long,
    @SerializedName("item_name") override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url") override val itemBigThumbUrl: String,
    override var isSelected: Boolean,
    ) : IMyEsamProductResponse, ICopyable<SuccessBuyResponse> {
        // Calls the data class copy() with no arguments, so the result is a new instance with
        // equal values. Setting itemName, price or isSelected on the copy afterwards leaves the
        // source instance unchanged.
        override fun doCopy(): SuccessBuyResponse {
            return copy()
        }
    }
